package org.evvera.core.identity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.evvera.core.R
import org.evvera.core.databinding.ListItemIdentityBinding
import org.evvera.core.util.databinding.showIf
import org.evvera.data.model.IdentityWithProvider
import org.evvera.data.viewmodel.IdentityViewModel

class IdentityListFragment : Hilt_IdentityListFragment() {
    @LayoutRes override val layout = R.layout.fragment_identity_list

    private val viewModel: IdentityViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        viewModel.identities.observe(viewLifecycleOwner) { identities ->
            showIf(binding.empty, identities.isEmpty())
            binding.list.adapter = Adapter(identities) { id ->
                findNavController().navigate(R.id.open_identity_detail, bundleOf("identityId" to id))
            }
        }
    }

    private class Holder(val binding: ListItemIdentityBinding) : RecyclerView.ViewHolder(binding.root)

    private class Adapter(private val identities: List<IdentityWithProvider>, private val onOpen: (Long) -> Unit) :
        RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListItemIdentityBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = identities.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = identities[position]
            holder.binding.model = item
            holder.binding.executePendingBindings()
            holder.binding.root.setOnClickListener { onOpen(item.identity.id) }
        }
    }
}
