/*
 * Holds the profile blog list and a loading flag as LiveData for a view to observe, and fills them
 * by collecting a flow of State values from the blog repository. refresh collects that flow:
 * Loading sets the flag true, Success clears it and maps each BlogModel to a
 * ProfileBlogItemViewModel, and Failed clears it, reports the message to the extra analytics
 * repository and logs a debug line. Both LiveData are given starting values (an empty list and
 * false), so observers get a value before the first refresh.
 */
package com.briberel.briberel.viewmodels.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.BlogRepository;
import com.briberel.briberel.repositories.State;
import com.briberel.briberel.repositories.models.BlogModel;
import com.briberel.briberel.supporting.SKDebug;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProfileBlogViewModel extends ViewModel {
    public static final int $stable = 8;
    private final BlogRepository blogRepository;
    private final AppCenterExtraAnalyticsRepository extraAnalyticsRepository;
    /**
     * _blogItems is the instance made in the constructor, and blogItems starts as that same
     * object. After setBlogItems replaces blogItems, refresh writes to the replacement and
     * _blogItems gets no more updates.
     */
    private final MutableLiveData _blogItems;
    private MutableLiveData blogItems;
    private final MutableLiveData _loading;
    private MutableLiveData loading;

    public ProfileBlogViewModel(BlogRepository blogRepository, AppCenterExtraAnalyticsRepository extraAnalyticsRepository) {
        this.blogRepository = blogRepository;
        this.extraAnalyticsRepository = extraAnalyticsRepository;
        MutableLiveData<List<ProfileBlogItemViewModel>> liveData = new MutableLiveData<List<ProfileBlogItemViewModel>>();
        liveData.setValue(CollectionsKt.emptyList());
        this._blogItems = liveData;
        this.blogItems = this._blogItems;

        MutableLiveData<Boolean> loadingData = new MutableLiveData<Boolean>();
        loadingData.setValue(Boolean.FALSE);
        this._loading = loadingData;
        this.loading = this._loading;
    }

    public final MutableLiveData<List<ProfileBlogItemViewModel>> getBlogItems() {
        return this.blogItems;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * Acts as a Kotlin suspend function: completion is the caller's continuation. It returns
     * COROUTINE_SUSPENDED when collect suspends and Unit otherwise. imageSizeKey goes to the
     * repository unchanged.
     */
    public final Object refresh(String imageSizeKey, Continuation<? super Unit> completion) {
        Object collect = this.blogRepository.getBlogItems(imageSizeKey).collect(new FlowCollector<State<List<BlogModel>>>() {
            @Override
            public final Object emit(State<List<BlogModel>> state, Continuation<? super Unit> continuation) {
                // States are handled in the order they are emitted, so Loading followed by Success
                // sets the flag to true and then to false. A state of any other type falls through
                // and changes nothing.
                if (state instanceof State.Loading) {
                    // LiveData.setValue must run on the main thread, so emit has to be called
                    // there.
                    ProfileBlogViewModel.this.getLoading().setValue(Boolean.valueOf(true));
                } else if (state instanceof State.Success) {
                    ProfileBlogViewModel.this.getLoading().setValue(Boolean.valueOf(false));
                    final MutableLiveData blogItems = ProfileBlogViewModel.this.getBlogItems();
                    final Iterable<BlogModel> data = (Iterable<BlogModel>) ((State.Success)state).getData();
                    // collectionSizeOrDefault gives the source size when data is a Collection and
                    // 10 otherwise. For example, three blog models give an initial capacity of 3.
                    final Collection collection = new ArrayList<ProfileBlogItemViewModel>(CollectionsKt.collectionSizeOrDefault(data, 10));
                    for (final BlogModel blogModel : data) {
                        collection.add(new ProfileBlogItemViewModel(blogModel.getTitle(), blogModel.getTeaser(), blogModel.getThumbnail(), blogModel.getPermalink()));
                    }
                    final Collection value = collection;
                    // Each Success replaces the whole list, and an empty data list publishes an
                    // empty list.
                    blogItems.setValue(value);
                } else if (state instanceof State.Failed) {
                    ProfileBlogViewModel.this.getLoading().setValue(Boolean.valueOf(false));
                    // Only this branch reports to analytics. The fixed debug text below does not
                    // carry the failure message.
                    ProfileBlogViewModel.this.extraAnalyticsRepository.blogDownloadError(((State.Failed)state).getMessage());
                    SKDebug.Companion.getCurrent().api("Error loading Blog's");
                }
                return Unit.INSTANCE;
            }
        }, completion);
        return (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? collect : Unit.INSTANCE;
    }

    /**
     * Swaps the LiveData that getBlogItems returns and refresh writes to. Observers still on the
     * old instance receive no further values.
     */
    public final void setBlogItems(MutableLiveData<List<ProfileBlogItemViewModel>> mutableLiveData) {
        this.blogItems = mutableLiveData;
    }

    public final void setLoading(MutableLiveData<Boolean> mutableLiveData) {
        this.loading = mutableLiveData;
    }
}
