/*
 * Reacts to app-bar offset changes for two fragment types, chosen by kind. The stored BaseFragment
 * is cast to the type that kind selects, so a mismatched kind makes the cast fail. Both branches
 * measure how far the header is from the point where it should show. They fade the logo and
 * divider in proportion once that distance is within one toolbar height. A boolean field on the
 * fragment makes the hide step run only once on leaving that band.
 */
package com.galrobex.clean.presentation.chooseTeldeLix;

import android.view.View;

import com.galrobex.clean.presentation.restaurantDetails.RestaurantDetailsFragment;
import com.galrobex.core.BaseFragment;
import com.galrobex.databinding.FragmentChooseTeldeLixBinding;
import com.galrobex.databinding.FragmentRestaurantDetailsBinding;
import com.galrobex.utils.extensions.ExtensionsKt;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   public final BaseFragment owner;

   public AppBarOffsetListener(BaseFragment fragment, int kind) {
      this.kind = kind;
      this.owner = fragment;
   }

   // Fades the toolbar logo and divider in while the app bar collapses, and hides them again when it expands.
   @Override
   public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
      switch(kind) {
      case 0:
         ChooseTeldeLixFragment stationFragment = (ChooseTeldeLixFragment)this.owner;
         // verticalOffset is 0 when the bar is expanded and negative as it collapses, so this
         // gives the remaining height. For example, a maximum of 300 and an offset of -100 give
         // 200.
         int seekPosition = stationFragment.maxLogoWidth + verticalOffset;
         // Continuing the example with a toolbar of 56 and divider spacing of 16 gives 200 - 56 -
         // 16 = 128, which is outside the fade band.
         float distanceToShow = seekPosition - stationFragment.toolbarHeight - stationFragment.dividerSpacing;
         FragmentChooseTeldeLixBinding stationBinding = stationFragment.binding;
         // While the binding is null, the offset event is ignored and the flag is left unchanged.
         if (stationBinding != null) {
            View logo = stationBinding.logo;
            View divider = stationBinding.divider;
            if (distanceToShow <= (float)stationFragment.toolbarHeight) {
               // A distance of 56 with toolbar 56 gives alpha 0, a distance of 28 gives 0.5, and a
               // distance of 0 gives 1.
               float alpha = 1.0F - distanceToShow / (float)stationFragment.toolbarHeight;
               logo.setAlpha(alpha);
               divider.setAlpha(alpha);
               ExtensionsKt.show(divider);
               stationFragment.isScrollingToStation = true;
            } else if (stationFragment.isScrollingToStation) {
               stationFragment.isScrollingToStation = false;
               logo.setAlpha(0.0F);
               divider.setAlpha(0.0F);
               ExtensionsKt.hide(divider);
            }
         }

         return;
      default:
         // Any kind other than 0 treats the owner as RestaurantDetailsFragment. It uses the
         // sheet's maximum and peek heights in place of the logo width and divider spacing.
         RestaurantDetailsFragment detailsFragment = (RestaurantDetailsFragment)this.owner;
         seekPosition = detailsFragment.sheetMaxHeight + verticalOffset;
         distanceToShow = seekPosition - detailsFragment.toolbarHeight - detailsFragment.sheetPeekHeight;
         FragmentRestaurantDetailsBinding detailsBinding = detailsFragment.binding;
         if (detailsBinding != null) {
            View logo = detailsBinding.logoImage;
            View divider = detailsBinding.headerDivider;
            if (distanceToShow <= (float)detailsFragment.toolbarHeight) {
               float alpha = 1.0F - distanceToShow / (float)detailsFragment.toolbarHeight;
               logo.setAlpha(alpha);
               divider.setAlpha(alpha);
               ExtensionsKt.show(divider);
               detailsFragment.isSheetExpanded = true;
            } else if (detailsFragment.isSheetExpanded) {
               detailsFragment.isSheetExpanded = false;
               logo.setAlpha(0.0F);
               divider.setAlpha(0.0F);
               ExtensionsKt.hide(divider);
            }
         }
      }

   }

   public final int kind;
}
