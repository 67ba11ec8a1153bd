package app.callbacks

import androidx.fragment.app.FragmentFactory

import com.galrobex.clean.presentation.basket.basketDefault.BasketDefaultFragment
import com.galrobex.clean.presentation.basket.basketMenu.BasketMenuFragment
import com.galrobex.clean.presentation.map.MapFragment



/**
 * Each value of kind selects the screen that invoke builds; an unknown value builds the map.
 */
class ScreenAndSerializerFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {

	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?): Any? {
		when (kind) {
			0 -> {
				// The cast only checks the argument type; the factory is never used and a new
				// fragment is returned on every call.
				p1 as FragmentFactory
				return BasketDefaultFragment()
			}
			1 -> {
				p1 as FragmentFactory
				return BasketMenuFragment()
			}
			else -> {
				p1 as FragmentFactory
				return MapFragment()
			}
		}
	}
}
