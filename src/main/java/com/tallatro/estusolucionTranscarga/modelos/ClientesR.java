/*
 * Holds one client's identity, contact and location data as a plain mutable object. Each of four
 * constructors fills a different subset of fields, and the data is then read or changed through
 * getters and setters. Fields a constructor does not touch keep their defaults: zero codes, 0f
 * coordinates and a null blCliConocido.
 */
package com.tallatro.estusolucionTranscarga.modelos;

/**
 * A sender or receiver of a guide. Text fields start empty so a partly filled client can be cached.
 * For receivers the identification type travels in intCorp, for senders in intIdentification; the
 * constructors that take the type set both.
 */
public class ClientesR {
	/**
	 * These have no initializer, so a client built by the no-argument or form constructor has
	 * intCodCli 0.
	 */
	int intCodCli, intCorp, intIdentification;
	String strNomCli = "", strApellido = "", strCedula = "", strFecha = "", strDireccion = "", strTelcli = "",
			strCelCli = "", strCodCiu = "", strCompania = "", strCorreo = "", strDetalle = "";
	/**
	 * Boxed and never set by a constructor, so getBlCliConocido returns null until
	 * setBlCliConocido is called.
	 */
	Boolean blCliConocido;
	/**
	 * Boxed Float. The detail constructor's float arguments are autoboxed into these, and there is
	 * no setter, so only that constructor changes them from 0f.
	 */
	Float latitud = 0f, longitud = 0f;

	public ClientesR() {
	}

	public ClientesR(String strNomCli, int intCodCli, String strCedula, String strFecha, String strDireccion, String strTelcli, String strCelCli, String strCodCiu, int intCorp, String strApellido, String strCompania) {
		// A null argument replaces the empty default with null, so getters return null for any
		// field passed as null.
		this.strNomCli = strNomCli;
		this.intCodCli = intCodCli;
		this.strCedula = strCedula;
		this.strFecha = strFecha;
		this.strDireccion = strDireccion;
		this.strTelcli = strTelcli;
		this.strCelCli = strCelCli;
		this.strCodCiu = strCodCiu;
		this.intCorp = intCorp;
		this.strApellido = strApellido;
		this.strCompania = strCompania;
	}

	public ClientesR(String strNomCli, int intCodCli, String strCedula, String strFecha, String strDireccion, String strTelcli, String strCelCli, int intCorp) {
		// Delegates with an empty city, surname and company, so those getters return empty strings
		// for clients built this way.
		this(strNomCli, intCodCli, strCedula, strFecha, strDireccion, strTelcli, strCelCli, "", intCorp, "", "");
	}

	/**
	 * A client as the detail services return it; the phone is kept as both telephone and mobile.
	 */
	public ClientesR(int intIdentification, String strNomCli, int intCodCli, String strCedula, String strDireccion, String strTelcli, String strCorreo, String strCompania, String strApellido, String strDetalle, float latitud, float longitud) {
		this.intIdentification = intIdentification;
		this.intCorp = intIdentification;
		this.strNomCli = strNomCli;
		this.intCodCli = intCodCli;
		this.strCedula = strCedula;
		this.strDireccion = strDireccion;
		this.strTelcli = strTelcli;
		// strTelcli has no setter, so a later setStrCelCli call changes only the mobile number and
		// the two values stop matching.
		this.strCelCli = strTelcli;
		this.strCorreo = strCorreo;
		this.strCompania = strCompania;
		this.strApellido = strApellido;
		this.strDetalle = strDetalle;
		this.latitud = latitud;
		this.longitud = longitud;
	}

	/**
	 * A client typed in the register forms.
	 */
	public ClientesR(String strNomCli, String strApellido, String strDireccion, String strCedula, String strCelCli, String strCorreo, String strCodCiu, String strCompania, int intIdentification, String strDetalle) {
		this.strNomCli = strNomCli;
		this.strApellido = strApellido;
		this.strDireccion = strDireccion;
		this.strCedula = strCedula;
		this.strCelCli = strCelCli;
		this.strCorreo = strCorreo;
		this.strCodCiu = strCodCiu;
		this.strCompania = strCompania;
		this.intIdentification = intIdentification;
		// This constructor leaves strTelcli, strFecha and the coordinates at their defaults.
		this.intCorp = intIdentification;
		this.strDetalle = strDetalle;
	}

	public int getIntCodCli() {
		return intCodCli;
	}

	public void setIntCodCli(int intCodCli) {
		this.intCodCli = intCodCli;
	}

	public int getIntCorp() {
		return intCorp;
	}

	/**
	 * Changes intCorp only. After this or setIntIdentification the two type fields can differ:
	 * setIntCorp(2) on a client built with type 1 leaves intIdentification at 1.
	 */
	public void setIntCorp(int intCorp) {
		this.intCorp = intCorp;
	}

	public int getIntIdentification() {
		return intIdentification;
	}

	public void setIntIdentification(int intIdentification) {
		this.intIdentification = intIdentification;
	}

	public String getStrNomCli() {
		return strNomCli;
	}

	public void setStrNomCli(String strNomCli) {
		this.strNomCli = strNomCli;
	}

	public String getStrApellido() {
		return strApellido;
	}

	public void setStrApellido(String strApellido) {
		this.strApellido = strApellido;
	}

	public String getStrCedula() {
		return strCedula;
	}

	public void setStrCedula(String strCedula) {
		this.strCedula = strCedula;
	}

	/**
	 * Set only by the eight- and eleven-argument constructors; there is no setter.
	 */
	public String getStrFecha() {
		return strFecha;
	}

	public String getStrDireccion() {
		return strDireccion;
	}

	public void setStrDireccion(String strDireccion) {
		this.strDireccion = strDireccion;
	}

	public String getStrTelcli() {
		return strTelcli;
	}

	public String getStrCelCli() {
		return strCelCli;
	}

	public void setStrCelCli(String strCelCli) {
		this.strCelCli = strCelCli;
	}

	public String getStrCodCiu() {
		return strCodCiu;
	}

	public String getStrCompania() {
		return strCompania;
	}

	public void setStrCompania(String strCompania) {
		this.strCompania = strCompania;
	}

	public String getStrCorreo() {
		return strCorreo;
	}

	public void setStrCorreo(String strCorreo) {
		this.strCorreo = strCorreo;
	}

	public String getStrDetalle() {
		return strDetalle;
	}

	public void setStrDetalle(String strDetalle) {
		this.strDetalle = strDetalle;
	}

	public Boolean getBlCliConocido() {
		return blCliConocido;
	}

	public void setBlCliConocido(Boolean blCliConocido) {
		this.blCliConocido = blCliConocido;
	}

	public Float getLatitud() {
		return latitud;
	}

	public Float getLongitud() {
		return longitud;
	}
}
