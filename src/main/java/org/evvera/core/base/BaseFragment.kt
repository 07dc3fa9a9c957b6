package org.evvera.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A screen that inflates and binds the layout that `layout` names; the binding lives with the
 * view's lifecycle.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    @get:LayoutRes
    abstract val layout: Int

    protected lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, layout, container, false)
        // viewLifecycleOwner, not the fragment, so LiveData bindings stop observing when the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
