/*
 * Shows the sound list as a grid. initExtras sets the layout manager, a footer spacer and the
 * header views. initListeners gets the activity-scoped SoundMixViewModel and observes
 * allSoundMixes with SoundListObserver. bindItems rebuilds the content rows: an optional titled
 * section of saved mixes, then every sound from SoundPlayerManager.
 */
package com.caldazo.sound.fragment

import android.content.res.Configuration
import androidx.lifecycle.ViewModelProvider
import app.base.BaseRecyclerFragment
import app.binding.LifecycleProvider as PVmOwner
import app.binding.ViewBinder
import com.caldazo.sound.R
import com.caldazo.walkr.view.BaseSectionAdapter
import com.caldazo.walkr.view.WRecyclerView
import model.ItemModel
import kotlin.jvm.internal.Ref
import app.sound.mix.SoundMixed
import app.sound.ui.SoundListObserver
import app.sound.player.SoundPlayerManager
import app.sound.presenter.MixedViewHolderFactory
import app.ui.PlayStateCard
import app.ui.SoundCardHolder
import app.ui.SoundItemHolder
import app.util.ViewUtils
import mixing.viewmodel.SoundMixViewModel

class SoundFragment : BaseRecyclerFragment() {

    companion object {
        /**
         * Lets companion code and observers reach the adapter of a given fragment.
         */
        @JvmStatic fun getAdapter(fragment: SoundFragment): BaseSectionAdapter = fragment.getAdapter()

        @JvmStatic
        fun bindItems(
            viewModel: SoundMixViewModel,
            fragment: SoundFragment,
            mixedList: List<SoundMixed>
        ) {
            val items = mutableListOf<ItemModel>()
            // For example, with 3 mixes the rows are a title, 3 mix rows, a second title and then
            // the sounds. With no mixes both titles are skipped and only sounds appear.
            if (mixedList.isNotEmpty()) {
                items.add(ItemModel(9905, fragment.resources.getString(R.string.sound_scene_my)))
                for (mixed in mixedList) {
                    items.add(ItemModel(9904, mixed))
                }
                items.add(ItemModel(9905, fragment.resources.getString(R.string.sound)))
            }
            // Missing arguments or a missing key both give false.
            val needVip = fragment.arguments?.getBoolean("intent_need_vip") ?: false
            SoundPlayerManager.getSounds().forEach {
                // Each sound row carries the need-vip flag as its third value.
                items.add(ItemModel(9900, it, needVip))
            }
            // The whole content list is replaced on each call; the footer is set separately in
            // initExtras.
            fragment.getAdapter().replaceContentItems(items)
        }
    }

    override fun createAdapter(): BaseSectionAdapter {
        return MixedViewHolderFactory()
    }

    override fun initExtras() {
        // The span count is held in an IntRef that SoundListLayoutManager receives, so it reads
        // the element rather than a copied number.
        val spanCount = Ref.IntRef()
        spanCount.element = 2
        // Landscape uses 4 columns; every other orientation keeps 2.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            spanCount.element = 4
        }
        // The fragment view must already exist or the !! throws.
        val listView = view!!.findViewById<WRecyclerView>(R.id.recycler_view)
        listView.layoutManager = SoundListLayoutManager(spanCount, this, context, adapter)

        // The footer's second value is 100dp converted to pixels for the current density.
        getAdapter().setFooter(ItemModel(
            666006,
            ViewUtils.dpToPx(100f, context),
            0
        ))

        val binder = ViewBinder(getRootView())
        binder.attachItem(R.id.sound_header, SoundItemHolder(5))
        binder.attachItem(R.id.view_sound_play_state, PlayStateCard())
        binder.attachItem(R.id.view_sound_list_item, SoundItemHolder(1))
        binder.attachItem(R.id.view_sound_list_card, SoundCardHolder())
        binder.attachItem(R.id.view_sound, SoundItemHolder(0))

        // The header model carries the same need-vip flag, also defaulting to false.
        binder.bind(
            ItemModel(
                666000,
                arguments?.getBoolean("intent_need_vip") ?: false
            )
        )
    }

    override fun initListeners() {
        // Prefer the factory supplied by the hosting activity when it provides one.
        val viewModel = if (activity is PVmOwner) {
            val owner = activity as PVmOwner
            // Both branches scope the view model to the activity, so other screens in that
            // activity share the same mix data.
            ViewModelProvider(requireActivity(), owner.getViewModelFactory()).get(SoundMixViewModel::class.java)
        } else {
            ViewModelProvider(requireActivity()).get(SoundMixViewModel::class.java)
        }
        // The observer is tied to the fragment's lifecycle, so updates stop when the fragment is
        // destroyed.
        viewModel.allSoundMixes.observe(this, SoundListObserver(viewModel, this))
    }

    override fun getLayoutId(): Int = R.layout.fragment_and_mix_list
}
