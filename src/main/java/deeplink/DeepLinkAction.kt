package deeplink

/**
 * A resolved deep link as a screen receives it: its type, the id it names and its url (the
 * payload). The selections the navigation view model posts carry exactly these.
 */
typealias DeepLinkAction = app.navigation.SectionSelection
