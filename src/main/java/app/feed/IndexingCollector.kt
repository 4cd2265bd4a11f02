package app.feed

import androidx.paging.PagingData
import androidx.paging.map
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector shared by two steps: type 0 maps the posts of each paging data
 * to positioned items, any other type pairs each value with a running index.
 */
private class IndexingCollector<T>(
    private val type: Int,
    private val counter: Ref.IntRef,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        when(type) {
            0 -> {
                val pagingData = value as PagingData<PostDto>
                // The counter restarts for each paging data, so its first post is at position 0.
                counter.element = 0
                val param = pagingData.map { post -> postItemMapper(post, counter) }
                downstream.emit(param)
            }
            else -> {
                // Index is read before the increment; after Int.MAX_VALUE it wraps negative and
                // throws.
                val index = counter.element
                counter.element = index + 1
                if (index < 0) throw ArithmeticException("Index overflow has happened")
                downstream.emit(IndexedValue(index, value))
            }
        }
    }
}
