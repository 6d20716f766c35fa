/*
 * When invoked, has the landing fragment load a web component using the captured component's
 * label.
 */
package com.pririfen.ui.main.tab.home.section_landing

import com.pririfen.content.model.WebViewComponent

class ComponentLabelAction(private val fragment: SectionLandingFragment, private val component: WebViewComponent) : () -> Unit {
    override fun invoke() {
        fragment.loadWebComponent(component.label)
    }
}
