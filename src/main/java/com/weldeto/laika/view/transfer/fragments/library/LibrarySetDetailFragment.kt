/*
 * Detail screen for one style set, showing its styles in a list and its name as the title, picked
 * by the nav args' type. It builds the view model the same way as the library screen, through Koin
 * with this screen's image, and refreshes it on resume. Style taps open the editor with that
 * style, and reset taps open the reset graph for that one style. Style-set emissions and Boolean
 * events are passed to SetDetailFragmentHandler.
 */
package com.weldeto.laika.view.transfer.fragments.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.weldeto.laika.R
import com.weldeto.laika.databinding.FragmentLibrarySetDetailBinding
import library.LibraryStyleAdapter
import app.library.LibrarySetDetailFragmentArgs
import app.library.LibraryViewModel
import app.library.SetDetailFragmentHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LibrarySetDetailFragment : BaseBindingFragment<FragmentLibrarySetDetailBinding>(0) {

  val viewModelDelegate = navArgs<LibrarySetDetailFragmentArgs>()
  private val args: LibrarySetDetailFragmentArgs by viewModelDelegate
  /**
   * This view model gets this screen's image; the args' type picks which style set is shown.
   */
  val lazyViewModel = viewModel<LibraryViewModel> { parametersOf(args.image) }
  private val viewModel: LibraryViewModel by lazyViewModel

  /**
   * Created in onViewCreated, so it must not be read before the view exists.
   */
  lateinit var adapter: LibraryStyleAdapter

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLibrarySetDetailBinding
    get() = FragmentLibrarySetDetailBinding::inflate

  override fun onResume() {
    super.onResume()
    viewModel.refreshAllData()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding?.backIv?.setOnClickListener { activity?.onBackPressed() }
    // Unlike the library screen's reset, which passes all favourites, this one passes only the
    // tapped style as a one-item array.
    adapter = LibraryStyleAdapter(
      onResetClick = {
        findNavController().navigate(R.id.reset_style_graph,
          ResetStyleFragmentArgs(viewModel.showResetDialog,
            arrayOf(it)
          ).toBundle()
        )
      },
      onItemClick = {
        findNavController().navigate(R.id.edit_graph,
          MisaRoFragmentArgs(styleData = it).toBundle()
        )
      }
    )
    binding?.tabStylesRv?.adapter = adapter
    // Each style-set emission goes to SetDetailFragmentHandler with 0, while Boolean events below
    // use 1. A second observer on the same source sets the title.
    viewModel.repository.observeAllStyleSets().observe(viewLifecycleOwner) { SetDetailFragmentHandler(this, 0).invoke(it) }

    viewModel.repository.observeAllStyleSets()
      .observe(viewLifecycleOwner) { styleSets ->
        val styleSet = styleSets.find { it.type == args.type }
        // The title is the set's visible name. If no set matches this screen's type, the title is
        // cleared.
        binding?.titleTv?.text = styleSet?.let {
          it.type.visibleName
        }
      }

    // ShowAdList and a favourite toggle's result are handled here. Other events are ignored.
    viewModel.events2.observe(viewLifecycleOwner) { event ->
      when (event) {
        is Boolean -> SetDetailFragmentHandler(this, 1).invoke(event)
        is LibraryEvent.ShowAdList -> {
          // The ad list receives the event's images under imagesData.
          findNavController().navigate(R.id.ad_list,
            AdListFragmentArgs(
              imagesData = event.imageData
            ).toBundle()
          )
        }
        else -> {}
      }
    }
  }
}
