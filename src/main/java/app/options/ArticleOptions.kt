package app.options

/** The article the options popup acts on: the same fields as the popup's own PopUpInfo. */
typealias ArticleOptions = popup.PopUpInfo
