/*
 * Shows the user's cards in a list whose rows can be swiped left to reveal a delete button and
 * then removed, and passes switch toggles, add and back actions to CardsViewModel. The
 * ItemTouchHelper callback keeps each row's drag state in its holder's touchInfo. onChildDraw
 * turns the raw drag into a clamped offset and sets that state, and onSwiped reads the state to
 * decide whether to call onRemoveItem. binding is valid only between onViewCreated and
 * onDestroyView.
 */
package com.galrobex.clean.presentation.cards

import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.marginTop
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.clean.presentation.profile.ProfileUiModel
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentCardsBinding
import com.galrobex.utils.extensions.dpToPx
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMarginsPartial

class CardsFragment : BaseFragment(R.layout.fragment_cards), CardsAdapter.CardsListener {

    val viewModel: CardsViewModel by lazy { CardsDeferredValue(this, 1).invoke() as CardsViewModel }

    var binding: FragmentCardsBinding? = null

    /**
     * Negative pixel offset at which a row counts as fully open; for example, 80dp at density 2
     * gives -160px. It is lazy because resources need an attached fragment.
     */
    private val swipeThreshold by lazy {
        -(dpToPx(resources, 80).toFloat())
    }

    private val itemTouchHelper = ItemTouchHelper(
        object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean = false

            // Fraction of the row width the user must drag before ItemTouchHelper treats the
            // gesture as a swipe and calls onSwiped.
            override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
                (viewHolder as CardsAdapter.CardViewHolder).touchInfo.let {
                    return 0.6f
                }
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return

                (viewHolder as CardsAdapter.CardViewHolder).let { holder ->
                    val itemBinding = holder.binding
                    val touchInfo = holder.touchInfo

                    // Halving dX moves the content at half the finger's speed. Movement is taken
                    // as the change from previousX, so shiftX accumulates deltas rather than
                    // following dX directly.
                    val newX = dX / 2

                    // state -1: item is held open on the left, 1: item returned to its closed position
                    if (newX < touchInfo.previousX) {
                        val diff = touchInfo.previousX - newX
                        // shiftX stays within swipeThreshold..0. For example, previousX 0 and dX
                        // -100 give newX -50 and diff 50, so shiftX goes from 0 to -50, which is
                        // still above -160.
                        if (touchInfo.shiftX - diff < swipeThreshold) {
                            touchInfo.shiftX = swipeThreshold
                            if (touchInfo.state != -1) {
                                // isVibrated is reset only on entering the open state, so the row
                                // buzzes once per opening and not on every frame.
                                touchInfo.isVibrated = false
                            }
                            touchInfo.state = -1
                            if (!touchInfo.isVibrated) {
                                touchInfo.isVibrated = true
                                context?.let {
                                    (it.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
                                        .vibrate(
                                            VibrationEffect.createOneShot(
                                                10,
                                                VibrationEffect.DEFAULT_AMPLITUDE
                                            )
                                        )
                                }
                            }
                        } else {
                            touchInfo.shiftX -= diff
                        }
                    } else {
                        val diff = newX - touchInfo.previousX
                        if (touchInfo.shiftX + diff < swipeThreshold) {
                            touchInfo.shiftX = swipeThreshold
                        } else if (touchInfo.shiftX + diff >= 0) {
                            touchInfo.shiftX = 0f
                            touchInfo.state = 1
                        } else {
                            touchInfo.shiftX = touchInfo.shiftX + diff
                        }
                    }
                    touchInfo.previousX = newX

                    // vdX is the open fraction, from 0 when closed to 1 when open. With a
                    // threshold of -160 and shiftX -50, vdX is 0.3125 and the delete button sits
                    // at 160 - 50 = 110px, so it slides in from 160 to 0 as the content moves
                    // left.
                    val vdX = touchInfo.shiftX / swipeThreshold
                    itemBinding.deleteBtnContainer.translationX = -swipeThreshold - vdX * (-swipeThreshold)
                    val foreground = itemBinding.cardContentContainer
                    // Only the content container is translated, and by shiftX instead of dX, which
                    // leaves the delete button underneath at its own offset.
                    ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(
                        c,
                        recyclerView,
                        foreground,
                        touchInfo.shiftX,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )
                }
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                (viewHolder as CardsAdapter.CardViewHolder).let {
                    // Deletes only when the row was pinned fully open; otherwise the completed
                    // swipe is ignored.
                    if (it.touchInfo.state == -1) {
                        viewModel.onRemoveItem(it.bindingAdapterPosition)
                    }
                }
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FragmentCardsBinding.bind(view).apply {

            this@CardsFragment.binding = this

            titleTv.apply {
                // Pushes the title below the status bar by adding the status bar's height to the
                // layout margin.
                val statusBarHeight = getStatusBarHeight(view)
                setMarginsPartial(top = marginTop + statusBarHeight)
            }

            backBtn.setOnClickListener {
                viewModel.back()
            }

            cardsList.setHasFixedSize(true)
            itemTouchHelper.attachToRecyclerView(cardsList)

            // System back goes through the same back() as the button. Tying the callback to
            // viewLifecycleOwner removes it together with the view.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.back()
            }

            addButton.setOnClickListener {
                viewModel.onAddCardClicked()
            }
        }

        viewModel.cards.observe(viewLifecycleOwner, CardsListObserver(this, 0))

        viewModel.selectedPosition.observe(viewLifecycleOwner, CardsListObserver(this, 1))
    }

    override fun onCheckedChanged(card: ProfileUiModel.Card, isChecked: Boolean) {
        viewModel.onCardSwitched(card, isChecked)
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.showBottomNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references, because the fragment can outlive its view.
        binding = null
    }
}
