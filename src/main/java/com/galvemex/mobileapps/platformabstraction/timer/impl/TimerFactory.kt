/*
 * Concrete timer factory that adds nothing to its abstract base.
 */
package com.galvemex.mobileapps.platformabstraction.timer.impl

class TimerFactory : com.galvemex.mobileapps.platformabstraction.TimerFactory()
