/*
 * Holds the FAQ list and a loading flag as LiveData and fills them by collecting a flow of State
 * values from the config repository. refresh handles each state: Loading sets the flag, Success
 * clears it and maps each FAQModel to a ProfileFAQItemViewModel, and Failed clears it and logs a
 * debug line. Both LiveData start with an empty list and false, so observers get a value before
 * the first refresh.
 */
package com.briberel.briberel.viewmodels.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briberel.briberel.repositories.ConfigRepository;
import com.briberel.briberel.repositories.State;
import com.briberel.briberel.repositories.models.FAQModel;
import com.briberel.briberel.supporting.SKDebug;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProfileFAQViewModel extends ViewModel {
    public static final int $stable = 8;
    private final ConfigRepository configRepository;
    /**
     * faqItems starts as the same object as _faqItems. After setFaqItems swaps it, refresh writes
     * only to the replacement.
     */
    private final MutableLiveData _faqItems;
    private MutableLiveData faqItems;
    private final MutableLiveData _loading;
    private MutableLiveData loading;

    public ProfileFAQViewModel(ConfigRepository configRepository) {
        this.configRepository = configRepository;
        MutableLiveData<List<ProfileFAQItemViewModel>> liveData = new MutableLiveData<List<ProfileFAQItemViewModel>>();
        liveData.setValue(CollectionsKt.emptyList());
        this._faqItems = liveData;
        this.faqItems = this._faqItems;

        MutableLiveData<Boolean> loadingData = new MutableLiveData<Boolean>();
        loadingData.setValue(Boolean.FALSE);
        this._loading = loadingData;
        this.loading = this._loading;
    }

    public final MutableLiveData<List<ProfileFAQItemViewModel>> getFaqItems() {
        return this.faqItems;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * Returns COROUTINE_SUSPENDED when collecting suspends and Unit otherwise, as a Kotlin suspend
     * function does with its continuation.
     */
    public final Object refresh(Continuation<? super Unit> completion) {
        final Object collect = this.configRepository.getFAQItems().collect(new FlowCollector<State<List<FAQModel>>>() {
            @Override
            public final Object emit(State<List<FAQModel>> state, Continuation<? super Unit> continuation) {
                // setValue requires the main thread, so emissions must arrive there. A state that
                // is not Loading, Success or Failed leaves both values as they are.
                if (state instanceof State.Loading) {
                    ProfileFAQViewModel.this.getLoading().setValue(Boolean.valueOf(true));
                } else if (state instanceof State.Success) {
                    ProfileFAQViewModel.this.getLoading().setValue(Boolean.valueOf(false));

                    MutableLiveData faqItems = ProfileFAQViewModel.this.getFaqItems();
                    Iterable data = (Iterable)((State.Success)state).getData();
                    // Capacity is the source size for a Collection and 10 otherwise. For example,
                    // five FAQ models give a capacity of 5.
                    Collection collection = (Collection)( new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10)));
                    Iterator iterator = data.iterator();

                    while(iterator.hasNext()) {
                        Object item = iterator.next();
                        // The cast is unchecked, so an element that is not a FAQModel throws
                        // ClassCastException.
                        FAQModel model = (FAQModel)item;
                        String title = model.getTitle();
                        String text = model.getText();
                        // hidden takes its default, true, so each answer starts collapsed.
                        ProfileFAQItemViewModel itemViewModel = new ProfileFAQItemViewModel(title, text, true);
                        collection.add(itemViewModel);
                    }

                    Object value = collection;
                    // Each Success replaces the whole list, so an empty result clears the screen's
                    // items.
                    faqItems.setValue(value);
                } else if (state instanceof State.Failed) {
                    ProfileFAQViewModel.this.getLoading().setValue(Boolean.valueOf(false));
                    // Unlike the blog view model, a failure here sends nothing to analytics.
                    SKDebug.Companion.getCurrent().api("Error loading FAQ's");
                }
                return Unit.INSTANCE;
            }
        }, completion);
        return (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? collect : Unit.INSTANCE;
    }

    /**
     * Observers attached to the previous LiveData stop receiving updates once it is replaced.
     */
    public final void setFaqItems(MutableLiveData<List<ProfileFAQItemViewModel>> mutableLiveData) {
        this.faqItems = mutableLiveData;
    }

    public final void setLoading(MutableLiveData<Boolean> mutableLiveData) {
        this.loading = mutableLiveData;
    }
}
