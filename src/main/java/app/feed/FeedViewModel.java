/*
 * Feed screen state: the chosen sort, the paged feed data and single-shot events are held in
 * LiveData. Each post action (like, subscribe, report, block, share) runs as its own coroutine on
 * the IO dispatcher in the view model's scope. setFeedType wipes the shown post and user, posts
 * empty page data and both events, and replaces the feed collector job. Page data reaches
 * observers through setPostFlow, and map adds native ad rows for users without premium.
 */
package app.feed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;

import com.weldeto.laika.data.billing.BillingRepository;
import com.weldeto.laika.data.main.MainRepository;
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;

import app.imaging.SingleLiveEvent;

import app.ui.base.MainViewModel;

import app.feed2.FeedItem;
import app.feed2.NativeAdItem;
import app.feed2.PostItem;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

public final class FeedViewModel extends MainViewModel {
    public final BillingRepository billingRepository;
    public final SingleLiveEvent messageEvent;
    public final MainRepository repository;
    /**
     * Never null: it is created with the initial sort, and setFeedType only posts non-null sorts,
     * which reload and BlockAuthorCoroutine rely on.
     */
    public final MutableLiveData feedType;
    public final MutableLiveData feedState;
    public final MutableLiveData post;
    public final MutableLiveData user;
    public final SingleLiveEvent refreshEvent;
    public final SingleLiveEvent updateEvent;
    /**
     * Job of the running PostsFeedCollector; set by the first setFeedType call, which the
     * constructor makes.
     */
    public Job feedJob;
    public boolean reloadPending;
    /**
     * Whether the user has premium; set by PremiumStatusCheck. Unpaid users get native ad rows.
     */
    public boolean premiumStatus;

    public FeedViewModel(MainRepository mainRepository, BillingRepository billingRepository, FeedSort initialFeedType) {
        super(mainRepository);
        Intrinsics.checkNotNullParameter(initialFeedType, "initialFeedType");

        this.repository = mainRepository;
        this.billingRepository = billingRepository;

        this.feedType = new MutableLiveData(initialFeedType);
        this.feedState = new MutableLiveData();
        this.post = new MutableLiveData();
        this.user = new MutableLiveData();
        this.messageEvent = new SingleLiveEvent();
        this.refreshEvent = new SingleLiveEvent();
        this.updateEvent = new SingleLiveEvent();

        // premiumStatus stays false until PremiumStatusCheck sets it, so any page mapped before
        // then gets ad rows.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PremiumStatusCheck(this, null));
        // Read synchronously, which works here because the LiveData was constructed holding the
        // value.
        Object initialType = this.feedType.getValue();
        Intrinsics.checkNotNull(initialType);
        setFeedType((FeedSort) initialType);
    }

    @Override
    public final void reload() {
        // loadData is inherited; the feed is then restarted with whatever sort is current.
        loadData();
        Object currentType = feedType.getValue();
        Intrinsics.checkNotNull(currentType);
        setFeedType((FeedSort) currentType);
    }

    public final void blockAuthor(PostDto post, BlockReason reason) {
        Intrinsics.checkNotNullParameter(post, "post");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BlockAuthorCoroutine(this, post, reason, null));
    }

    public final void setFeedType(FeedSort feedSort) {
        Intrinsics.checkNotNullParameter(feedSort, "type");

        // Clear previous data
        this.post.postValue(null);
        this.user.postValue(null);

        // Set new feed type
        this.feedType.postValue(feedSort);

        // Start from an empty feed state
        PagingData feedState = PagingData.Companion.empty();
        this.feedState.postValue(feedState);

        // Notify observers of the change
        Unit unit = Unit.INSTANCE;
        this.updateEvent.postValue(unit);
        this.refreshEvent.postValue(unit);

        // Cancel previous job if any
        Job currentJob = this.feedJob;
        if (currentJob != null) {
            currentJob.cancel(null);
        }

        // Launch new feed job
        this.feedJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PostsFeedCollector(this, feedSort, null));
    }

    /**
     * For unpaid users, puts a native ad row after every AD_INTERVAL posts of the page data.
     */
    public final PagingData<FeedItem> map(PagingData<PostItem> posts) {
        // premiumStatus is read once per call, so a change only affects page data mapped
        // afterwards.
        boolean showAds = !premiumStatus;
        // Separators go only between two posts, never before the first or after the last. Example:
        // before.position 4 gives (4 + 1) % 5 == 0, so an ad sits between positions 4 and 5, and
        // again after 9, 14 and so on.
        return PagingDataTransforms.<FeedItem, PostItem>insertSeparators(posts, ExecutorsKt.asExecutor(Dispatchers.getDefault()), (before, after) ->
                showAds && before != null && after != null && (before.position + 1) % AD_INTERVAL == 0 ? new NativeAdItem() : null);
    }

    /**
     * Hands the feed's latest page data to the screen.
     */
    public final void setPostFlow(PagingData<FeedItem> pagingData) {
        this.feedState.postValue(pagingData);
    }

    public final void likePost(PostDto post) {
        // The action coroutines keep no job, so repeated taps run in parallel and setFeedType does
        // not cancel them.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LikePostCoroutine(this, post, null));
    }

    public final void subscribe(PostDto post) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SubscribeCoroutine(this, post, null));
    }

    public final void reportPost(PostDto post) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReportPostCoroutine(this, post, null));
    }

    /**
     * Counts a shared photo for the achievements.
     */
    public final void sharePost() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ShareAchievementCoroutine(this, null));
    }

    private static final int AD_INTERVAL = 5;
}
