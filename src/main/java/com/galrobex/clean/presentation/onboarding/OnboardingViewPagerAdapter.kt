/*
 * Supplies the onboarding pages for the ViewPager2. The item count follows the titles list, and
 * each position binds that entry's description string together with an image chosen from the same
 * position.
 */
package com.galrobex.clean.presentation.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.databinding.ItemIntroductionBinding

class OnboardingViewPagerAdapter :
    RecyclerView.Adapter<OnboardingViewPagerAdapter.IntroductionViewHolder>() {
    private val titles = listOf(
        R.string.onboarding_map_description,
        R.string.onboarding_history_description,
        R.string.onboarding_camera_description
    )

    override fun getItemCount(): Int = titles.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IntroductionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_introduction, parent, false)
        return IntroductionViewHolder(view)
    }

    override fun onBindViewHolder(holder: IntroductionViewHolder, position: Int) {
        val title = titles[position]
        holder.itemView.apply {
            context ?: return
            with(ItemIntroductionBinding.bind(this)) {
                description.text = context.getString(title)
                // Images are matched to titles only through position; position 2, and any later
                // one, gets the camera image.
                val drawableId = when (position) {
                    0 -> R.drawable.introduction_map
                    1 -> R.drawable.introduction_history
                    else -> R.drawable.introduction_camera
                }
                image.setImageResource(drawableId)
            }
        }
    }

    class IntroductionViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
