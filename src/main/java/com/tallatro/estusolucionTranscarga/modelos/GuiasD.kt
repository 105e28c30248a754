package com.tallatro.estusolucionTranscarga.modelos

/**
 * A guide assigned to the courier, as ListaGuiasLogistic lists it (field in comments) and as
 * estados_guias keeps it offline.
 */
data class GuiasD(
    val pedido1: String,          // GUIA
    val strDescripcionP: String,  // DESCON
    val strDestinatario: String,  // DESTINATARIO
    val strValor: String,         // VALPAG
    val strPeso: String,          // PESPAQ
    val strDireccionDe: String,   // DIRDES
    val remitente: String,        // REMITENTE
    val teldes: String,           // TELDES
    val dircli: String,           // DIRCLI
    val nomprd: String,           // NOMPRD
    val strGuia: String,          // GUIA
    val strNomForPag: String,     // NOMFORPAG
    val strEstado: String,        // ESTADO
    val intCodEstado: Int,        // CODEST
    val strPrueba: String,        // IMGWEB
    val strCelular: String,       // TELCLI
    val valorDeclarado: String,   // VALDEC
    val observacion: String       // OBSGEN
) : java.io.Serializable {
    /** The form the older detail screen builds: no state name, the guide number once. */
    constructor(
        pedido1: String, strDescripcionP: String, strDestinatario: String, strValor: String, strPeso: String,
        strDireccionDe: String, remitente: String, teldes: String, dircli: String, nomprd: String,
        strNomForPag: String, intCodEstado: Int, strPrueba: String, strCelular: String, valorDeclarado: String,
        observacion: String
    ) : this(pedido1, strDescripcionP, strDestinatario, strValor, strPeso, strDireccionDe, remitente, teldes, dircli,
        nomprd, pedido1, strNomForPag, "", intCodEstado, strPrueba, strCelular, valorDeclarado, observacion)

    /** The first nine fields only, as the "No hay guias" placeholder row is built. */
    constructor(
        pedido1: String, strDescripcionP: String, strDestinatario: String, strValor: String, strPeso: String,
        strDireccionDe: String, remitente: String, teldes: String, dircli: String
    ) : this(pedido1, strDescripcionP, strDestinatario, strValor, strPeso, strDireccionDe, remitente, teldes, dircli,
        "", pedido1, "", "", 0, "", "", "", "")
}
