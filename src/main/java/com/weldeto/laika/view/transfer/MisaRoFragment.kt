/*
 * Hosts the style-transfer editor: the layout's compose view renders TransferComposeContent,
 * backed by a Koin-provided MisaRoViewModel. Once the view exists, results from child screens
 * (brush property, emoji, text, picked style) arrive through keyed result LiveData, and view model
 * events for load errors, sharing, rating and errors are observed, each routed to a
 * TransferCallback bound to this fragment with its own index. An interstitial ad load starts last,
 * its outcome going to AdLoadCallback. Saved state is emptied, so nothing here is rebuilt from a
 * Bundle.
 */
package com.weldeto.laika.view.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.weldeto.laika.data.main.datasource.local.style.Style
import com.weldeto.laika.databinding.FragmentMisaRoBinding
import com.weldeto.laika.view.transfer.fragments.edit.tools.brush.BrushProperty
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.resultLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.misaro.AdLoadCallback
import app.misaro.MisaRoFragmentArgs
import app.misaro.MisaRoViewModel
import app.misaro.TransferActionHandler as TransferCallback
import app.misaro.TransferCallback as TransferParameters
import app.misaro.TransferComposeContent
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.koin.core.parameter.ParametersHolder

class MisaRoFragment : BaseBindingFragment<FragmentMisaRoBinding>(0) {

    companion object {
        const val defaultIndex: Int = 0
    }

    val args: MisaRoFragmentArgs by navArgs()

    /**
     * Created lazily from Koin on first access, with parameters built by a TransferParameters
     * instance with index 1.
     */
    val state: MisaRoViewModel by viewModel(
        parameters = { TransferParameters(this, 1)() as ParametersHolder }
    )

    /**
     * Set back to null by loadAd when starting a load throws.
     */
    var interstitialAd: InterstitialAd? = null
    val stateFlow = MutableStateFlow<Any?>(null)

    var brushPropertyResult: MutableLiveData<BrushProperty>? = null
    /**
     * Starts from BrushProperty's no-argument defaults.
     */
    var brushProperty: BrushProperty = BrushProperty()
    var emojiResult: MutableLiveData<String>? = null
    var textResult: MutableLiveData<String>? = null

    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMisaRoBinding =
        FragmentMisaRoBinding::inflate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding?.rootComposeView?.setContent {
            TransferComposeContent(this, 1).renderContent()
        }

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Nothing of this screen is restored from saved state
        outState.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These keys must match the ones the sending screens use; PickBrushFragment returns its
        // property under RESULT_BRUSH_PROPERTY_KEY.
        brushPropertyResult = resultLiveData(this, "RESULT_BRUSH_PROPERTY_KEY")
        emojiResult = resultLiveData(this, "RESULT_EMOJI_KEY")
        textResult = resultLiveData(this, "RESULT_TEXT_KEY")

        // Observing through viewLifecycleOwner removes these observers when the view is destroyed,
        // so a recreated view does not stack duplicates.
        brushPropertyResult?.observe(viewLifecycleOwner, Observer(TransferCallback(this, 0)))
        emojiResult?.observe(viewLifecycleOwner, Observer(TransferCallback(this, 1)))
        textResult?.observe(viewLifecycleOwner, Observer(TransferCallback(this, 2)))
        state.loadErrorEvent.observe(viewLifecycleOwner, Observer(TransferCallback(this, 3)))
        state.shareEvent.observe(viewLifecycleOwner, Observer(TransferCallback(this, 4)))
        state.rateUsEvent.observe(viewLifecycleOwner, Observer(TransferCallback(this, 5)))
        state.errorEvent.observe(viewLifecycleOwner, Observer(TransferCallback(this, 6)))
        // A style picked in the library's set detail comes back under "styleData" and is applied once.
        val styleData = resultLiveData<Style?>(this, "styleData")
        // Clearing the value before applying matters because LiveData replays its last value to
        // each new observer, such as after the view is recreated, which would apply the same style
        // again.
        styleData?.observe(viewLifecycleOwner) { it?.let { style -> styleData.value = null; state.onStyleClicked(style) } }

        loadAd()
    }

    fun loadAd() {
        // Only exceptions thrown while starting the load reach the catch, for example
        // requireContext failing when the fragment is detached; load results are reported to
        // AdLoadCallback.
        try {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                requireContext(),
                getString(2132083141),
                adRequest,
                AdLoadCallback(this)
            )
        } catch (e: Exception) {
            this.interstitialAd = null
        }
    }
}
