package com.cc.neves.event

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The application-scoped view model the fragments share for events (held by BaseApp's store). */
class EventViewModel : BaseViewModel()
