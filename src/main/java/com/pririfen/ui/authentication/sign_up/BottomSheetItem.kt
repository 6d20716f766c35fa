package com.pririfen.ui.authentication.sign_up

/** An entry of a screen's bottom sheet list; the sign-up screen lists none. */
class BottomSheetItem
