/*
 * Mutable holder of one student record: two int identifiers and nine text fields, all set by the
 * constructor and each with its own getter and setter. Nothing is checked or converted, so nulls
 * and any string are stored exactly as passed.
 */
package com.tallatro.estusolucionTranscarga.modelos;

public class ListaEstudiantes {
	/**
	 * Package-private fields, so classes in the same package can read and write them directly
	 * without the setters.
	 */
	int id,codEst;
	String nombreEstudiante,nomEstado,Documento,Hora,DirOri,DirDest,Barrio,celular,hora_cita;


	/**
	 * Parameter order differs from field order: the name comes first, then id and codEst, then the
	 * strings. Swapping id and codEst, or any two strings, still compiles and silently stores
	 * values in the wrong fields, e.g. passing (name, 7, 3, …) sets id 7 and codEst 3.
	 */
	public ListaEstudiantes(String nombreEstudiante, int id, int codEst, String nomEstado, String Documento, String Hora, String DirOri, String DirDest, String Barrio, String celular, String hora_cita) {
		this.nombreEstudiante 	= nombreEstudiante;
		this.id 				= id;
		this.Barrio 				= Barrio;
		this.codEst 			= codEst;
		this.nomEstado 			= nomEstado;
		this.Documento 			= Documento;
		this.Hora 				= Hora;
		this.DirOri 			= DirOri;
		this.DirDest 			= DirDest;
		this.celular 			= celular;
		this.hora_cita 			= hora_cita;
	}

	public String getBarrio() {
		return Barrio;
	}

	/**
	 * Stores any string, including null, with no format check on the time value.
	 */
	public void sethoracita(String hora_cita) {
		this.hora_cita = hora_cita;
	}

	public String gethoracita() {
		return hora_cita;
	}
	public void setcelular(String celular) {
		this.celular = celular;
	}

	public String getcelular() {
		return celular;
	}


	public void setBarrio(String Barrio) {
		this.Barrio= Barrio;
	}

    public String getDirDest() {
        return DirDest;
    }

    public void setDirDest(String DirDest) {
        this.DirDest = DirDest;
    }

    public String getDirOri() {
        return DirOri;
    }

    public void setDirOri(String DirOri) {
        this.DirOri = DirOri;
    }

	public String getHora() {
		return Hora;
	}

	public void setHora(String Hora) {
		this.Hora = Hora;
	}

	public String getDocumento() {
		return Documento;
	}

	public void setDocumento(String Documento) {
		this.Documento = Documento;
	}

	public String getNomEstado() {
		return nomEstado;
	}

	public void setNomEstado(String nomEstado) {
		this.nomEstado = nomEstado;
	}

	public String getNombreEstudiante() {
		return nombreEstudiante;
	}
	public void setNombreEstudiante(String nombreEstudiante) {
		this.nombreEstudiante = nombreEstudiante;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	} 
	public int getCodEst() {
		return codEst;
	}
	public void setCodEst(int codEst) {
		this.codEst = codEst;
	} 
	
}
