/*
 * Lists the identities from the shared view model's current challenge. A tap stores the pick with
 * selectIdentity and returns to the previous screen. The list is read once, when the view is
 * created, and is not observed, so it shows the identities as they were then. With no challenge,
 * or no identities, the list is empty.
 */
package org.evvera.core.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.evvera.core.R
import org.evvera.core.databinding.ListItemIdentitySelectBinding
import org.evvera.data.model.Identity
import org.evvera.data.viewmodel.AuthenticationViewModel

/**
 * The identities that fit the challenge; the one picked answers it.
 */
class AuthenticationIdentityFragment : Hilt_AuthenticationIdentityFragment() {
    @LayoutRes override val layout = R.layout.fragment_authentication_identity

    private val viewModel: AuthenticationViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Leaving through the toolbar keeps the current selection unchanged.
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = Adapter(viewModel.challenge.value?.identities.orEmpty()) { identity ->
            viewModel.selectIdentity(identity)
            findNavController().popBackStack()
        }
    }

    private class Holder(val binding: ListItemIdentitySelectBinding) : RecyclerView.ViewHolder(binding.root)

    private class Adapter(private val identities: List<Identity>, private val onPick: (Identity) -> Unit) :
        RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListItemIdentitySelectBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = identities.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Executing the bindings at once makes a recycled row show its new identity before it
            // is drawn, instead of on the next frame.
            val identity = identities[position]
            holder.binding.model = identity
            holder.binding.executePendingBindings()
            // The listener is set again on every bind, so a recycled row reports the identity it
            // shows now rather than the one it was first bound to.
            holder.binding.root.setOnClickListener { onPick(identity) }
        }
    }
}
