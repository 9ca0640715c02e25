/*
 * A contract for creating DeepLinkPromptViewModel instances on demand.
 */
package com.briberel.briberel.repositories;

import com.briberel.briberel.viewmodels.prompts.DeepLinkPromptViewModel;

public interface ViewModelFactory {
  DeepLinkPromptViewModel createDeepLinkViewModel();
}
