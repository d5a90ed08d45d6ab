package com.base

import fi.qp.j.deal.heart.kep.BaseApplication

/** The base that the app's Application extends. */
open class KeepBaseKotlinApplication : BaseApplication()
