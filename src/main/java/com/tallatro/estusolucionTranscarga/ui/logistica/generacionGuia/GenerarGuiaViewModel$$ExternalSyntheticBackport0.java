/*
 * Declares an empty final class with no members or behavior.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia;

public final class GenerarGuiaViewModel$$ExternalSyntheticBackport0 {
}
