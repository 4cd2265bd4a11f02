/*
 * Footer adapter that shows the paging load state below the feed: a spinner while loading and a
 * retry button after an error. Each holder's button calls the retry function given at
 * construction.
 */
package app.feed2;

import app.feed.FeedRetryAction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.databinding.ItemRvLoadStateBinding;

import kotlin.jvm.functions.Function0;

public final class LoadStateAdapter extends androidx.paging.LoadStateAdapter {

    public final Function0 retry;

    public LoadStateAdapter(FeedRetryAction feedRetryAction) {
        // Starts as NotLoading with the end not reached, which shows no row until a load begins or
        // fails.
        setLoadState(new LoadState.NotLoading(false));
        retry = feedRetryAction;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        ItemRvLoadStateBinding binding = ItemRvLoadStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Set once per holder at creation; every tap invokes the same retry function.
        binding.retryBt.setOnClickListener(view -> retry.invoke());
        return new LoadStateViewHolder(binding);
    }

    /**
     * A load in progress shows the spinner, a failed one the retry button.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, LoadState loadState) {
        ItemRvLoadStateBinding binding = ((LoadStateViewHolder) holder).binding;
        binding.loadingPb.setVisibility(loadState instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
        binding.retryBt.setVisibility(loadState instanceof LoadState.Error ? View.VISIBLE : View.GONE);
    }
}
