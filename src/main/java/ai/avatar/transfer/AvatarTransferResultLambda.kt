/*
 * Turns a result value into navigation away from the transfer fragment, with index picking the
 * destination. Index 0 expects a File and opens the share screen through the args' generated
 * bundle. Any other index expects a Pair of File and StyleModelInfo and opens the misaRo screen
 * with a bundle built by hand. In both branches the navigate call is launched on the fragment's
 * lifecycleScope, so it runs inside the lifecycle-bound scope.
 */
package ai.avatar.transfer

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import com.weldeto.laika.data.main.datasource.local.model.StyleModelInfo
import com.weldeto.laika.view.avatar.transfer.AiAvatarTransferFragment
import com.weldeto.laika.view.transfer.fragments.share.select.ShareInitData
import app.photo.ShareFragmentArgs
import app.misaro.MisaRoFragmentArgs
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.launch

class AvatarTransferResultLambda(private val fragment: AiAvatarTransferFragment, val index: Int) : Function1<Any, Unit> {
    override fun invoke(result: Any) {
        val c = fragment
        when (index) {
            0 -> {
                // A result of any other type throws ClassCastException here, before any navigation
                // is started.
                val resultFile = result as File
                // The same file fills both file arguments of ShareInitData, with a fixed 1:1
                // aspect ratio.
                val args = ShareFragmentArgs(
                    ShareInitData("", resultFile, resultFile, AspectRatio.RATIO_1_X_1)
                )
                val bundle = args.toBundle()
                c.lifecycleScope.launch {
                    c.findNavController().navigate(R.id.shareFragment, bundle)
                }
            }
            else -> {
                val pair = result as Pair<*, *>
                // These casts throw ClassCastException unless the pair holds a File first and a
                // StyleModelInfo second.
                val args = MisaRoFragmentArgs(
                    image = pair.first as File,
                    modelInfo = pair.second as StyleModelInfo,
                )
                // Keys "image" and "modelInfo" must match the argument names of
                // MisaRoFragmentArgs.
                val bundle = Bundle()
                // java.io.File implements Serializable but not Parcelable, so this check fails and
                // the image goes through putSerializable below.
                if (Parcelable::class.java.isAssignableFrom(File::class.java)) {
                    bundle.putParcelable("image", args.image as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(File::class.java)) {
                        throw UnsupportedOperationException(
                            File::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("image", args.image as Serializable)
                }
                // Whichever interface StyleModelInfo implements picks the put call; the exception
                // is reached only when it implements neither.
                if (Parcelable::class.java.isAssignableFrom(StyleModelInfo::class.java)) {
                    bundle.putParcelable("modelInfo", args.modelInfo)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(StyleModelInfo::class.java)) {
                        throw UnsupportedOperationException(
                            StyleModelInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("modelInfo", args.modelInfo as Serializable)
                }
                c.lifecycleScope.launch {
                    c.findNavController().navigate(R.id.misaRoFragment, bundle)
                }
            }
        }
    }
}
