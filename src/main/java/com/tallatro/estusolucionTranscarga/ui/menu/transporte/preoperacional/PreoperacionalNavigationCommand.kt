/*
 * A closed set of navigation targets for the preoperational flow, each carrying a route string
 * that the activity compares with its intent extra.
 */
package com.tallatro.estusolucionTranscarga.ui.menu.transporte.preoperacional

sealed class PreoperacionalNavigationCommand (val route:String){
    object PreviewFromFragment:PreoperacionalNavigationCommand("previewFormFragment")
    object KilometrajeFragment:PreoperacionalNavigationCommand("kilometrajeFragment")
    object MenuOtrosActivity:PreoperacionalNavigationCommand("menuOtrosActivity")
}
