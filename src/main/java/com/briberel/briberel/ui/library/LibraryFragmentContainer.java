/*
 * Fragment that inflates the library container layout through its view binding and returns that
 * binding's root as its view.
 */
package com.briberel.briberel.ui.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.briberel.briberel.databinding.LibraryFragmentContainerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryFragmentContainer extends Fragment {
    public static final int $stable = 8;
    private LibraryFragmentContainerBinding binding;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Throws at once if the inflater is null, before any inflation happens.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LibraryFragmentContainerBinding inflate = LibraryFragmentContainerBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        // Holds the binding for the lifetime of the fragment instance.
        this.binding = inflate;
        return inflate.getRoot();
    }
}
