/*
 * Lists favorites in a RecyclerView. onViewCreated builds the adapter with two callbacks. An item
 * click copies the entity into a FavoriteInfoModel and navigates to the info dialog with it under
 * "data". A delete goes to the view model. The fragment then asks the view model to load and
 * collects its state. A DisplayList carries an inner flow that is collected into a
 * FavoriteListCollector bound to this fragment, and EmptyState changes nothing.
 */
package belmeria.exam.project.favorite.list

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.FavoriteListBaseBinding
import app.favorite.list.FavoriteListAdapter
import app.favorite.list.FavoriteListCollector
import app.favorite.list.ListState
import belmeria.exam.project.R
import belmeria.exam.project.favorite.info.FavoriteInfoModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class FavoriteFragment : Hilt_FavoriteFragment() {

    companion object {
        const val DEFAULT_INT = 0
    }

    private var binding: FavoriteListBaseBinding? = null

    private val viewModel by viewModels<FavoriteViewModel>()

    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: FavoriteListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FavoriteListBaseBinding.inflate(
            inflater, container,
            false
        )
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = FavoriteListAdapter(
            {
                // Fields are passed in the order image, question, answerTip, topic.
                val favoriteInfo = FavoriteInfoModel(
                    it.image, it.question, it.answerTip,
                    it.topic
                )
                findNavController().navigate(
                    R.id.action_favoriteFragment_to_favoriteInfoDialogFragment, Bundle().also {
                        // Store the model under the "data" argument as Parcelable or Serializable
                        if (Parcelable::class.java.isAssignableFrom(FavoriteInfoModel::class.java)) {
                            it.putParcelable("data", favoriteInfo)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(FavoriteInfoModel::class.java)) {
                                // Thrown inside the click callback, so the failure shows up only
                                // when an item is tapped.
                                throw UnsupportedOperationException(
                                    FavoriteInfoModel::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                                )
                            }
                            it.putSerializable("data", favoriteInfo as Serializable)
                        }
                    }
                )
            },
            {
                // Runs in the view model's scope, so the removal continues even if this view is
                // destroyed meanwhile.
                viewModel.deleteItem(it)
            }
        )
        getBinding().recyclerList.adapter = adapter
        // Adds a divider between rows of the vertical list.
        getBinding().recyclerList.addItemDecoration(
            DividerItemDecoration(
                requireContext(), DividerItemDecoration.VERTICAL
            )
        )
        // A load starts on every view creation. The view model outlives the view, so the StateFlow
        // hands the new collector the latest state at once.
        viewModel.getFavoriteList()
        // Collection is tied to the view's lifecycle. It pauses while the fragment is below
        // STARTED and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                when (it) {
                    is ListState.EmptyState -> {

                    }
                    is ListState.DisplayList -> {
                        // Collecting the inner flow suspends this block. A later state is handled
                        // only after that flow completes, and the StateFlow then delivers just the
                        // newest one.
                        it.list.collect(FavoriteListCollector(this@FavoriteFragment))
                    }
                }
            }
        }
    }

    /**
     * Throws IllegalStateException when the binding is null.
     */
    fun getBinding() = checkNotNull(binding)
}
