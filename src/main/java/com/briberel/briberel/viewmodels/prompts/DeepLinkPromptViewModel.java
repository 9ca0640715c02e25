/*
 * Backs a prompt that offers to open a pending deep link, which every method reads from the shared
 * DeepLinkRepository. Showing, confirming and dismissing each log a matching analytics event, but
 * only while a link is stored. Showing also loads the link's content through the inherited
 * getDeepLinkContent, and confirming navigates. Dismissing is the only path here that clears the
 * stored link.
 */
package com.briberel.briberel.viewmodels.prompts;

import android.content.Context;

import com.briberel.briberel.repositories.AnalyticsRepository;
import com.briberel.briberel.repositories.DeepLinkContentRepository;
import com.briberel.briberel.repositories.DeepLinkRepository;
import com.briberel.briberel.repositories.models.DeepLinkModel;
import com.briberel.briberel.viewmodels.DeepLinkContentViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkPromptViewModel extends DeepLinkContentViewModel {
   public static final int $stable = 0;
   private final AnalyticsRepository analyticsRepository;
   /**
    * Kept alongside the copy handed to the superclass so this class can read, navigate to and
    * clear the pending link itself.
    */
   private final DeepLinkRepository deepLinkRepository;

   public DeepLinkPromptViewModel(AnalyticsRepository analyticsRepository, DeepLinkRepository deepLinkRepository, DeepLinkContentRepository deepLinkContentRepository) {
      super(deepLinkRepository, deepLinkContentRepository);
      Intrinsics.checkNotNullParameter(analyticsRepository, "analyticsRepository");
      Intrinsics.checkNotNullParameter(deepLinkRepository, "deepLinkRepository");
      Intrinsics.checkNotNullParameter(deepLinkContentRepository, "deepLinkContentRepository");
      this.analyticsRepository = analyticsRepository;
      this.deepLinkRepository = deepLinkRepository;
   }

   /**
    * The analytics call is skipped when no link is stored, yet content loading still runs in both
    * cases.
    */
   public final void showDeepLinkContent() {
      DeepLinkModel deepLink = this.deepLinkRepository.getDeepLink();
      if (deepLink != null) {
         this.analyticsRepository.promptDeepLink(deepLink);
      }

      this.getDeepLinkContent();
   }

   /**
    * With no stored link, neither the analytics event nor navigation happens; the link stays
    * stored after navigating.
    */
   public final void promptConfirmed(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      DeepLinkModel deepLink = this.deepLinkRepository.getDeepLink();
      if (deepLink != null) {
         this.analyticsRepository.promptDeepLinkConfirm(deepLink);
         this.deepLinkRepository.navigateToDeepLink(context);
      }

   }

   public final void promptDismissed() {
      DeepLinkModel deepLink = this.deepLinkRepository.getDeepLink();
      if (deepLink != null) {
         this.analyticsRepository.promptDeepLinkDismiss(deepLink);
      }

      // Runs after the read above, so the dismiss event still sees the link; later calls then find
      // null and log nothing.
      this.deepLinkRepository.setDeepLink((DeepLinkModel)null);
   }
}
