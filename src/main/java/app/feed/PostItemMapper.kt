/*
 * Wraps a post into a PostItem at the counter's position, then advances that shared counter.
 */
package app.feed

import app.feed2.PostItem
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import kotlin.jvm.internal.Ref

internal val postItemMapper: suspend (PostDto, Ref.IntRef) -> PostItem = { post, index ->
    PostItem(
        position = index.element,
        post = post,
    ).also { index.element++ }
}
