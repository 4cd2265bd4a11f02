/*
 * Loads feed posts page by page for Paging, keyed by a page number that starts at 0. Each load
 * sends the sort value and the page number to the remote storage and uses the returned content as
 * the page's data. The server's next page number becomes the next key unless paging should stop.
 * Failures are logged and returned as an error result instead of being thrown.
 */
package app.feed4

import android.util.Log
import app.feed.FeedSort
import com.weldeto.laika.data.main.datasource.remote.RemoteStorage
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import com.weldeto.laika.data.main.datasource.remote.request.FeedPostsRequest
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse
import androidx.paging.PagingSource.LoadParams as u3_2
import androidx.paging.PagingSource.LoadResult.Error as v3_2
import androidx.paging.PagingSource.LoadResult.Page as w3_2
import androidx.paging.PagingSource.LoadResult as x3_2
import androidx.paging.PagingSource as z3_2
import androidx.paging.PagingState

class FeedPostsPageSource(
    private val remoteStorage: RemoteStorage,
    private val type: FeedSort,
    private val pageSize: Int
) : z3_2<Int, PostDto>() {

    override suspend fun load(params: u3_2<Int>): x3_2<Int, PostDto> {
        val page = params.key ?: 0
        return try {
            val request = FeedPostsRequest(
                type = type.value,
                pageNumber = page
            )
            val response = remoteStorage.getFeedPosts(request) as DataResponse
            val currentPosts = response.data.content
            // No further page once the last page is reached or nothing came back
            val nextPage = if (page == response.data.total * pageSize || currentPosts.isEmpty()) {
                null
            } else {
                response.data.nextPageNumber
            }
            // The previous key is null, so paging only moves forward; Int.MIN_VALUE leaves the
            // item counts before and after this page undefined.
            w3_2(currentPosts, null, nextPage, Int.MIN_VALUE, Int.MIN_VALUE)

        } catch (e: Exception) {
            Log.d("FeedDataSource", "$e")
            v3_2(e)
        }
    }

    /**
     * A refresh starts over from the first page, where the newest posts are.
     */
    override fun getRefreshKey(state: PagingState<Int, PostDto>): Int? = null
}
