package app.postdetail

import androidx.lifecycle.p1_2
import com.weldeto.laika.view.social.posts.detail.PostDetailFragment
import concurrency.DispatcherPool
import coroutines.CoroutineLauncher
import org.koin.core.parameter.parametersOf

/**
 * Kind 0 launches post deletion in the view model's scope on the background dispatcher and returns
 * Unit. Other kinds return Koin parameters wrapping the post from the navigation args.
 */
class PostDetailStateSource(@JvmField val kind: Int, @JvmField val fragment: PostDetailFragment) : Function0<Any> {

    override fun invoke(): Any =
        if (kind == 0) {
            val viewModel = fragment.viewModel
            CoroutineLauncher.launch(
                p1_2.e(viewModel),
                DispatcherPool.background,
                null,
                DeletePostSuspend(viewModel, null),
                2
            )
            Unit
        } else {
            parametersOf(fragment.args.post)
        }
}
