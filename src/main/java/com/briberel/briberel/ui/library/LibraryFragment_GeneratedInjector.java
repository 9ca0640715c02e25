/*
 * Injection entry point that casts a component so it can fill LibraryFragment's fields.
 */
package com.briberel.briberel.ui.library;

public interface LibraryFragment_GeneratedInjector {
    void injectLibraryFragment(LibraryFragment libraryFragment);
}
