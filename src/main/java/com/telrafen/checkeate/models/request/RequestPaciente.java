/*
 * Request to register a patient under a user id, with name, surname, DNI, gender and birth date;
 * the nested classes model the reply, whose data holds the new patient id.
 */
package com.telrafen.checkeate.models.request;

public class RequestPaciente {

    public RequestPaciente(String usuarios_id, String nombre, String apellido, String dni, String genero, String fechaNacimiento) {
        this.usuarios_id = usuarios_id;
        this.nombre = nombre;
        this.apellido = apellido;
        this.dni = dni;
        this.genero = genero;
        // The camelCase parameter is stored under the underscored field name fecha_nacimiento.
        this.fecha_nacimiento = fechaNacimiento;
    }

    private String usuarios_id;
    private String nombre;
    private String apellido;
    private String dni;
    private String genero;
    private String fecha_nacimiento;

    public static class ResponsePaciente {
        public ResponsePacienteData data;
    }

    public static class ResponsePacienteData {
        public String pacientes_id;
    }
}
