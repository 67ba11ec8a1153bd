/*
 * Adapts a lambda into a LiveData Observer, passing every value, null included, to transform.
 */
package com.galrobex.clean.presentation.addCard

import androidx.lifecycle.Observer
import com.galrobex.core.BaseFragment

class FragmentObserver(
    private val fragment: BaseFragment,
    private val transform: (Any?) -> Unit
) : Observer<Any?>  {
    override fun onChanged(t: Any?) = transform(t)
}
