/*
 * Shows one word or one poem followed by its component rows in a single list. onViewCreated wires
 * the list, then observes three view model streams and asks for the details by the "id" argument.
 * The article stream rebuilds the single head row and the components stream rebuilds the rows
 * below it. Both streams end in submitItems, which resubmits head plus components, so the two may
 * arrive in either order. Errors show a retry view that fetches again, and taps on story rows
 * navigate back into this same kind of screen.
 */
package com.pririfen.ui.main.details.poem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentWordPoemBinding
import app.resources.AppNavDirections
import app.resources.LayoutResources
import app.webview.createShareIntent
import app.webview.showPopUpMenu
import com.pririfen.content.model.Story
import com.pririfen.content.model.StoryType
import com.pririfen.content.model.WordPoemComponent.Companion.toPoemDetailsItem
import com.pririfen.content.model.toStory
import com.pririfen.model.EventObserver
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.BookmarkInfo
import dagger.hilt.android.AndroidEntryPoint
import popup.PopUpInfo

/**
 * The word/poem details screen (openWordPoemDetail {id, isPoem}): the word or poem itself, then the
 * rows of its components, all from the local server through WordPoemViewModel.
 */
@AndroidEntryPoint
class WordPoemFragment : Hilt_WordPoemFragment<FragmentWordPoemBinding>(),
    PoemDetailsAdapter.ItemClickListener {

    private val viewModel: WordPoemViewModel by viewModels()

    /**
     * Read from the arguments on each access. A missing "id" becomes an empty string, which is
     * still passed to fetchDetails.
     */
    private val storyId get() = requireArguments().getString("id").orEmpty()

    /**
     * Defaults to false when the flag is absent, so the story is then built and shown as a word
     * rather than a poem.
     */
    private val isPoem get() = requireArguments().getBoolean("isPoem", false)

    /**
     * Created once per fragment instance with this fragment as its listener, and attached again to
     * each new view in onViewCreated.
     */
    private val adapter = PoemDetailsAdapter(this, false)

    // The word or poem's own row, and the rows of its components below it.
    private var headItems: List<WordPoemItem> = emptyList()
    private var componentItems: List<WordPoemItem> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutResources.fragment_word_poem, container, false)

    override fun createBinding(view: View) = FragmentWordPoemBinding.bind(view)

    override fun getRecyclerViews(): List<RecyclerView?>? = binding?.let { listOf(it.rvArticle) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the view model stops receiving lifecycle events when the
        // view is destroyed rather than the fragment.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        binding?.apply {
            toolbar.backButton.setOnClickListener { findNavController().popBackStack() }
            rvArticle.layoutManager = LinearLayoutManager(requireContext())
            rvArticle.adapter = adapter
        }
        viewModel.articleLiveData.observe(viewLifecycleOwner) { shown ->
            val story = shown.article.toStory(isPoem)
            // The bookmark state is read only when an article arrives, so the head row's flag
            // changes only on the next article emission.
            val bookmarked = bookmarkViewModel.isBookmarked(story.uuid)
            headItems = listOf(
                if (isPoem) WordPoemItem.PoemOfTheDayItem(story, isBookmarked = bookmarked)
                else WordPoemItem.WordOfTheDayItem(story, isBookmarked = bookmarked)
            )
            submitItems(shown.textSize)
        }
        // Each emission carries the components and the text size together, and replaces all
        // earlier component rows.
        viewModel.componentsLiveData.observe(viewLifecycleOwner) { (components, textSize) ->
            componentItems = components.toPoemDetailsItem()
            submitItems(textSize)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner, EventObserver { error ->
            showError(error, false, binding?.articleDetailsContainer, onRefresh = {
                viewModel.fetchDetails(storyId)
            })
        })
        // This runs on every view creation, including a return from the back stack, so the details
        // are fetched again each time.
        viewModel.fetchDetails(storyId)
    }

    private fun submitItems(textSize: TextSize) {
        // The size is set before the new list is submitted so the rows bind with it. For example,
        // one head row plus three components gives four rows; if components arrive first, only
        // those three show until the head row comes.
        adapter.setTextSize(textSize)
        adapter.submitList(headItems + componentItems)
    }

    /** A story row opens that word or poem; a link of a "more" button opens as links do. */
    override fun onItemClicked(item: Any) {
        // Other item types are ignored.
        if (item is Story) {
            findNavController().navigate(
                AppNavDirections.openWordPoemDetail(item.id).setIsPoem(item.type == StoryType.POEM)
            )
        }
    }

    /** The share button of the word or poem. */
    override fun onUrlClicked(url: String?) {
        if (!url.isNullOrEmpty()) startActivity(requireContext().createShareIntent(url))
    }

    override fun onItemOpened(view: View, item: Any, isEnabled: Boolean) {
        // Only story rows get the pop-up menu, which is built with their current bookmark state.
        if (item !is Story) return
        binding?.rvArticle?.showPopUpMenu(
            view,
            PopUpInfo(item.uuid, item.url, item.title, bookmarkViewModel.isBookmarked(item.uuid), isEnabled),
            bookmarkHelper
        )
    }

    override fun onBookmarkClicked(view: View, extra: BookmarkInfo) = setBookmarkSelected(view, extra)
}
