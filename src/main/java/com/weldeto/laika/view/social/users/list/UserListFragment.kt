/*
 * Shows a list of users for one user id and list type taken from the navigation arguments, titled
 * and given an empty-state message from the args' header. The view model, built from those two
 * args, reloads the users on every resume and publishes three streams: the user list replaces the
 * adapter's data, an empty flag toggles the empty layout, and navigation directions are followed.
 * Taps in a row go back to the view model as subscription toggles or profile opens.
 */
package com.weldeto.laika.view.social.users.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.feed3.UserAdapter
import app.ui.base.BaseBindingFragment
import app.ui.users.UserListArgs
import app.ui.users.UserListViewModel
import com.weldeto.laika.data.main.datasource.remote.dto.UserDto
import com.weldeto.laika.databinding.FragmentUserListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserListFragment : BaseBindingFragment<FragmentUserListBinding>() {

    /**
     * Koin's viewModel delegate is lazy, so the nav args are read only on first use, once the
     * fragment holds its arguments.
     */
    private val viewModelLazy: UserListViewModel by viewModel { parametersOf(viewModelDelegate.userId, viewModelDelegate.listType) }
    private val viewModelDelegate: UserListArgs by navArgs()

    private var adapter: UserAdapter? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUserListBinding
        get() = FragmentUserListBinding::inflate

    override fun onResume() {
        super.onResume()
        viewModelLazy.fetchUsers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            val header = viewModelDelegate.header
            it.listTypeTv.text = header.title
            it.noUsersLayout.noUsersTv.text = header.emptyMessage

            adapter = UserAdapter(
                { user -> viewModelLazy.toggleSubscription(user as UserDto) },
                { user -> viewModelLazy.openProfile(user as UserDto) }
            )
            it.usersRv.adapter = adapter
        }

        // Each emission replaces the whole list, so every row is rebound.
        viewModelLazy.users.observe(viewLifecycleOwner) { users -> adapter?.run { this.users = users; notifyDataSetChanged() } }
        viewModelLazy.state.observe(viewLifecycleOwner) { isEmpty ->
            binding?.noUsersLayout?.root?.isVisible = isEmpty
        }
        viewModelLazy.event.observe(viewLifecycleOwner) { directions ->
            findNavController().navigate(directions)
        }
    }

}
