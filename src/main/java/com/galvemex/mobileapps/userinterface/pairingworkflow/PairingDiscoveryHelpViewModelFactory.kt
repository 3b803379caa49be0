package com.galvemex.mobileapps.userinterface.pairingworkflow

/**
 * Makes the view model of a discovery help dialog for the image and text it shows.
 */
class PairingDiscoveryHelpViewModelFactory {
    fun createPairingDiscoveryHelpViewModel(imageResourceId: Int, textResourceId: Int): PairingDiscoveryHelpViewModel {
        val viewModel = PairingDiscoveryHelpViewModel()
        viewModel.setResources(imageResourceId, textResourceId)
        return viewModel
    }
}
