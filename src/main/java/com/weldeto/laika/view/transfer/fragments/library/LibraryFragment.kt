/*
 * Style library screen showing a two-tab pager of style sets and favourite styles, plus a native
 * ad slot shown only without premium. The view model comes from Koin with the nav args' image and
 * is refreshed on every resume. Pager callbacks navigate to the reset-style or purchase graphs.
 * View model events start an ad load, go to LibraryFragmentHandler or open the ad list, and the
 * premium flag decides whether the ad slot is shown and filled.
 */
package com.weldeto.laika.view.transfer.fragments.library

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.weldeto.laika.R
import com.weldeto.laika.databinding.FragmentLibraryBinding
import extensions.showView
import kotlinx.coroutines.launch
import library.LibraryPagerAdapter
import app.library.LibraryFragmentArgs
import app.library.LibraryViewModel
import app.library.LibraryCloseCoroutine
import app.library.LibraryFragmentHandler
import intents.pushIntent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LibraryFragment : BaseBindingFragment<FragmentLibraryBinding>(0) {

  val viewModelDelegate = navArgs<LibraryFragmentArgs>()
  private val args: LibraryFragmentArgs by viewModelDelegate
  /**
   * The nav args' image is passed to the view model as a Koin parameter.
   */
  val viewModel: LibraryViewModel by viewModel { parametersOf(args.image) }

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLibraryBinding
    get() = FragmentLibraryBinding::inflate

  override fun onResume() {
    super.onResume()
    // Runs on each resume, including a return from another screen, so the data is reloaded
    // whenever this screen comes back to the front.
    viewModel.refreshAllData()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding?.apply {
      backIv.setOnClickListener { activity?.onBackPressed() }

      // The adapter gets the live set and favourite streams. A reset sends a snapshot of the
      // current favourites, which is an empty array if none have loaded. Both purchase paths store
      // their click parameters on the view model, then open the purchase graph with remote offers
      // turned off.
      viewPager.adapter = LibraryPagerAdapter(
        this@LibraryFragment,
        viewModel.repository.observeAllStyleSets(),
        viewModel.repository.observeFavoriteStyles(),
        onResetClick = {
          findNavController().navigate(R.id.reset_style_graph,
            ResetStyleFragmentArgs(viewModel.showResetDialog,
              viewModel.repository.observeFavoriteStyles().value.orEmpty().toTypedArray()
            ).toBundle()
          )
        },
        onPurchaseClick = {
          viewModel.setOnPurchaseClickParams()
          findNavController().navigate(R.id.purchase_graph,
            bundleOf(KEY_SHOW_REMOTE_OFFERS to false)
          )
        },
        onBannerEngineClick = {
          viewModel.setOnBannerEngineClickParams(it)
          findNavController().navigate(R.id.purchase_graph,
            bundleOf(KEY_SHOW_REMOTE_OFFERS to false)
          )
        }
      )

      TabLayoutMediator(tabLayout, viewPager) { tab, position ->
        tab.text = getString(when (position) {
            // Position 0 is titled resources and any other position is titled favourite.
            0 -> R.string.resources
            else -> R.string.favorite
          })
      }.attach()
    }

    viewModel.events2.observe(viewLifecycleOwner) {
      // Events of any other type match no branch and are ignored.
      when (it) {
        is LibraryEvent.LoadNativeAdEvent -> loadNativeAd()
        is Boolean -> LibraryFragmentHandler(this, 0).invoke(it)
        is LibraryEvent.ShowAdList -> {
          findNavController().navigate(R.id.ad_list,
            AdListFragmentArgs(it.imageData).toBundle()
          )
        }
      }
    }

    viewModel.billingRepository.premiumActiveLiveData
      .observe(viewLifecycleOwner) { isPurchased ->
        binding?.addFl?.isVisible = !isPurchased
        // With premium, the ad frame is hidden. Without it, the frame is made visible and an ad
        // load is started.
        if (!isPurchased) loadNativeAd()
      }
  }

  /**
   * If there is no ad or no ad view yet, it tries again 100 ms later instead of showing an empty
   * slot. The launch is tied to this fragment's lifecycle.
   */
  fun loadNativeAd() {
    val nativeAd = viewModel.nativeAd
    // Both the ad from the view model and the template view are needed, and the view reads as null
    // whenever the binding is null.
    if (nativeAd == null || binding?.addTemplateView == null) {
      lifecycleScope.launch {
        LibraryCloseCoroutine(this@LibraryFragment)
      }
      return
    }
    binding?.apply {
      addTemplateView.setNativeAd(nativeAd)
      // The frame is shown only after the ad is bound to the template.
      addFl.showView()
    }
  }

  companion object {

    /** The library advice's target (BaseAdviceWorker type 2): the style library, with no image. */
    fun buildIntent(context: Context): PendingIntent = context.pushIntent(R.id.libraryFragment)
  }
}
