package app.routing

/** The details rows under the names the programme details holders and adapter import them by. */
typealias ProgramItem = routing.ProgramDetailsItem
typealias SpecialItem = routing.ProgramDetailsHeader
typealias PlaybackItem = routing.ProgramDetailsListenButton
typealias StoryListAdapter = routing.ProgramDetailsSpace
typealias BannerItem = routing.ProgramDetailsDateDuration
typealias FooterItem = routing.ProgramDetailsBrief
