/*
 * Creates a product details screen whose arguments carry the product, the accepted payment types
 * and the train-delivery flag taken from the delivery type; the FragmentFactory argument is not
 * consulted.
 */
package app.callbacks

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.productDetails.ProductDetailsFragment
import com.galrobex.clean.presentation.restaurantDetails.models.ProductUiModel
import com.galrobex.models.DeliveryType

class ProductDetailsScreenFactory(val deliveryType: DeliveryType, val product: ProductUiModel, val paymentTypes: List<RestaurantUiModel.Restaurant.PaymentType>): (FragmentFactory) -> Fragment {
    override fun invoke(it: FragmentFactory): Fragment {
        val fragment: Fragment = ProductDetailsFragment()
        val bundle = Bundle()
        bundle.putParcelable("productData", product)
        // Bundles hold parcelable arrays rather than lists, so the list is copied into an array;
        // an empty list gives an empty array, not a missing key.
        bundle.putParcelableArray("paymentTypes", paymentTypes.toTypedArray())
        bundle.putString("isTrainDelivery", deliveryType.isTrain)
        fragment.arguments = bundle
        return fragment
    }
}
