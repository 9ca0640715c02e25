/*
 * Picks a hint for a loading screen and tracks whether the skit shows. start() advances a hint
 * index saved through PreferencesRepository, then uses it to select one configured hint and stores
 * its header and body in fields. animationComplete() sets showSkit to false. The hint getters
 * return empty strings until start() finds a config that has hints.
 */
package com.briberel.briberel.viewmodels;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briberel.briberel.repositories.ConfigRepository;
import com.briberel.briberel.repositories.PreferencesRepository;
import com.briberel.briberel.repositories.models.AppConfigModel;
import com.briberel.briberel.repositories.models.PreferenceModel;
import com.briberel.briberel.repositories.models.UserHintModel;
import com.briberel.briberel.supporting.SKDebug;

public final class HomeScreenLoadingViewModel extends ViewModel implements LifecycleObserver {
   private final ConfigRepository configRepository;
   private final PreferencesRepository preferencesRepository;
   private final MutableLiveData<Boolean> _showSkit;
   /**
    * setShowSkit replaces only this reference, not _showSkit, so later animationComplete calls
    * write to the replacement.
    */
   private MutableLiveData<Boolean> showSkit;
   private String hintHeader = "";
   private String hintBody = "";
   public static final int $stable = 8;

   public final MutableLiveData<Boolean> getShowSkit() {
      return this.showSkit;
   }

   public final void setShowSkit(MutableLiveData<Boolean> showSkit) {
      this.showSkit = showSkit;
   }

   public final String getHintHeader() {
      return this.hintHeader;
   }

   public final void setHintHeader(String hintHeader) {
      this.hintHeader = hintHeader;
   }

   public final String getHintBody() {
      return this.hintBody;
   }

   public final void setHintBody(String hintBody) {
      this.hintBody = hintBody;
   }

   /**
    * A null index becomes 0; otherwise the index grows by one. Either way it is saved, so the
    * first start() selects hint 0 and each later start() moves to the next hint.
    */
   private final void incrementHintIndex() {
      PreferenceModel preferenceModel = this.preferencesRepository.preferences();
      if (preferenceModel.getHintIndex() == null) {
         preferenceModel.setHintIndex(0);
      } else {
         Integer currentIndex = preferenceModel.getHintIndex();
         preferenceModel.setHintIndex(currentIndex + 1);
      }

      this.preferencesRepository.savePreferences(preferenceModel);
   }

   public final void start() {
      SKDebug.Companion.getCurrent().info("HomeScreenLoadingViewModel Start ****");
      this.incrementHintIndex();
      AppConfigModel appConfigModel = this.configRepository.getAppConfig();
      if (appConfigModel != null) {
         Number storedIndex = this.preferencesRepository.preferences().getHintIndex();
         // The isEmpty check keeps the modulo below from dividing by zero. With no config or no
         // hints, the previous header and body stay.
         if (storedIndex != null && !appConfigModel.getUserHints().isEmpty()) {
            // Example: a stored index of 7 with 5 hints gives 7 % 5 = 2, which is the third hint.
            int hintIndex = storedIndex.intValue();
            // Cycle through the configured hints using the stored index
            UserHintModel hint = (UserHintModel)appConfigModel.getUserHints().get(hintIndex % appConfigModel.getUserHints().size());
            this.hintHeader = hint.getHeader();
            this.hintBody = hint.getBody();
         }
      }

   }

   public final void animationComplete() {
      SKDebug.Companion.getCurrent().info("HomeScreenLoadingViewModel.animationComplete ****");
      // LiveData.setValue must run on the main thread; observers then see false.
      this.showSkit.setValue(false);
   }

   public HomeScreenLoadingViewModel(ConfigRepository configRepository, final PreferencesRepository preferencesRepository) {
      super();
      this.configRepository = configRepository;
      this.preferencesRepository = preferencesRepository;
      MutableLiveData<Boolean> showSkitData = new MutableLiveData<>();
      // Starting at true means observers see the skit shown until animationComplete is called.
      showSkitData.setValue(true);
      this._showSkit = showSkitData;
      this.showSkit = this._showSkit;
   }
}
