/*
 * A no-argument callback: kind 0 launches DeletePostSuspend on the fragment view model's scope on
 * Dispatchers.IO and returns Unit, and any other kind returns Koin parameters holding the
 * fragment's post argument.
 */
package app.postdetail

import androidx.lifecycle.viewModelScope
import com.weldeto.laika.view.social.posts.detail.PostDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf

class PostDetailStateSource(@JvmField val kind: Int, @JvmField val fragment: PostDetailFragment) : Function0<Any> {

    override fun invoke(): Any =
        if (kind == 0) {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = DeletePostSuspend(viewModel, null) as suspend CoroutineScope.() -> Unit
            )
            Unit
        } else {
            parametersOf(fragment.args.post)
        }
}
