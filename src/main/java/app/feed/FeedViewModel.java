package app.feed;

import androidx.lifecycle.p1_2;
import androidx.lifecycle.w0_2;

import com.weldeto.laika.data.billing.BillingRepository;
import com.weldeto.laika.data.main.MainRepository;
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;

import app.imaging.SingleLiveEvent;

import app.ui.base.MainViewModel;

import kn.z_2;

import app.flow.b3_2;
import app.flow.h1_2;

import ln.x_2;

import app.ui.render.d2_2;
import app.ui.render.p0_2;
import app.ui.render.v1_2;

import app.flow2.a0_2;

/**
 * Feed screen state: the chosen sort, the paging state, the last updated post and user, and
 * one-shot events.
 */
public final class FeedViewModel extends MainViewModel {
    public final BillingRepository billingRepository;
    public final SingleLiveEvent messageEvent;
    public final MainRepository repository;
    public final w0_2 feedType;
    public final w0_2 feedState;
    public final w0_2 post;
    public final w0_2 user;
    public final SingleLiveEvent refreshEvent;
    public final SingleLiveEvent updateEvent;
    public d2_2 feedJob;
    public boolean reloadPending;

    public FeedViewModel(MainRepository mainRepository, BillingRepository billingRepository, FeedSort initialFeedType) {
        super(mainRepository);
        vl.b_2.l(initialFeedType, "initialFeedType");

        this.repository = mainRepository;
        this.billingRepository = billingRepository;

        this.feedType = new w0_2(initialFeedType);
        this.feedState = new w0_2();
        this.post = new w0_2();
        this.user = new w0_2();
        this.messageEvent = new SingleLiveEvent();
        this.refreshEvent = new SingleLiveEvent();
        this.updateEvent = new SingleLiveEvent();

        // The premium check is launched before the first feed type is applied.
        qg.d_2.f0(p1_2.e(this), p0_2.b, null, new PremiumStatusCheck(this, null), 2);
        Object initialType = this.feedType.d();
        vl.b_2.i(initialType);
        // Applying the initial type here starts the first feed job during construction.
        setFeedType((FeedSort) initialType);
    }

    @Override
    public final void reload() {
        // The current type is reapplied after loadData, so the feed restarts even when the type is
        // unchanged.
        loadData();
        Object currentType = feedType.d();
        vl.b_2.i(currentType);
        setFeedType((FeedSort) currentType);
    }

    public final void blockAuthor(PostDto post, BlockReason reason) {
        vl.b_2.l(post, "post");
        qg.d_2.f0(p1_2.e(this), p0_2.b, null, new BlockAuthorCoroutine(this, post, reason, null), 2);
    }

    public final void setFeedType(FeedSort feedSort) {
        vl.b_2.l(feedSort, "type");

        // Clear previous data
        this.post.k(null);
        this.user.k(null);

        // Set new feed type
        this.feedType.k(feedSort);

        // Start from an empty feed state
        h1_2 emptyPage = new h1_2(x_2.b, null, null);
        a0_2 pageFlow = new a0_2(emptyPage, 7);
        b3_2 feedState = new b3_2(pageFlow, b3_2.d, b3_2.e, l5.c_2.e);
        // The state is replaced before the new job is launched.
        this.feedState.k(feedState);

        // Notify observers of the change
        z_2 unit = z_2.a;
        this.updateEvent.k(unit);
        // Both events fire on every call, including when the same type is applied again.
        this.refreshEvent.k(unit);

        // Cancel previous job if any
        v1_2 currentJob = this.feedJob;
        if (currentJob != null) {
            currentJob.a(null);
        }

        // Launch new feed job
        this.feedJob = qg.d_2.f0(p1_2.e(this), p0_2.b, null, new PostsFeedCollector(this, feedSort, null), 2);
    }
}
