/*
 * Declares the HTTP endpoints that Retrofit turns into network calls. Each method with a Callback
 * parameter is asynchronous: it returns at once, and the callback later receives the decoded
 * response body or the failure. Each method that returns a model is synchronous and blocks the
 * calling thread until the body is decoded. Request objects passed as @Body are serialized by the
 * converter the Retrofit instance is built with, and each {name} placeholder in a path is replaced
 * by the matching @Path argument.
 */
package com.telrafen.checkeate.services;

import com.telrafen.checkeate.models.CitaByDay;
import com.telrafen.checkeate.models.HistoricoCompras;
import com.telrafen.checkeate.models.PutResponse;
import com.telrafen.checkeate.models.Usuario;
import com.telrafen.checkeate.models.Version;
import com.telrafen.checkeate.models.data.DataCausas;
import com.telrafen.checkeate.models.data.DataCentros;
import com.telrafen.checkeate.models.data.DataCitas;
import com.telrafen.checkeate.models.data.DataDiagnosticos;
import com.telrafen.checkeate.models.data.DataEmergencias;
import com.telrafen.checkeate.models.data.DataMolestias;
import com.telrafen.checkeate.models.data.DataOrdenCompra;
import com.telrafen.checkeate.models.data.DataPacientes;
import com.telrafen.checkeate.models.data.DataPrecios;
import com.telrafen.checkeate.models.data.DataRiesgos;
import com.telrafen.checkeate.models.data.DataServicios;
import com.telrafen.checkeate.models.data.DataTerminos;
import com.telrafen.checkeate.models.data.DataUsuario;
import com.telrafen.checkeate.models.request.RequestCitaByDay;
import com.telrafen.checkeate.models.request.RequestCitas;
import com.telrafen.checkeate.models.request.RequestCitasProximas;
import com.telrafen.checkeate.models.request.RequestCulqiCharge;
import com.telrafen.checkeate.models.request.RequestLogin;
import com.telrafen.checkeate.models.request.RequestPaciente;
import com.telrafen.checkeate.models.request.RequestPay;
import com.telrafen.checkeate.models.request.RequestSignUp;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface RestService {

    /**
     * The request class also holds the nested type that describes the reply to a sign-up.
     */
    @POST("/ws/usuario/signin")
    void postSignUp(@Body RequestSignUp request,
                    Callback<RequestSignUp.ResponseSignUp> callback);

    @POST("/ws/usuario/login")
    void postLogin(@Body RequestLogin request,
                   Callback<DataUsuario> callback);

    /**
     * Reuses the login request as the body, so the caller fills in only the fields this endpoint
     * needs.
     */
    @POST("/ws/usuario/recuperarpassword")
    void postRecoverPassword(@Body RequestLogin request,
                             Callback<PutResponse> callback);

    /**
     * With userId "42", the PUT goes to /ws/usuario/42 and the whole Usuario object is sent as the
     * body.
     */
    @PUT("/ws/usuario/{userId}")
    void updateUser(@Path("userId") String userId,
                    @Body Usuario usuario,
                    Callback<PutResponse> callback);

    /**
     * This and the other model-returning fetches run on the caller's thread, so call them from a
     * background thread and not from the UI thread.
     */
    @GET("/ws/servicios/diagnostico")
    DataDiagnosticos fetchDiagnosticos();

    @GET("/ws/servicios")
    DataServicios fetchServicios();

    @GET("/ws/centros")
    DataCentros fetchCentros();

    /**
     * The serviceId value becomes the last path segment, so a different service means a separate
     * request.
     */
    @GET("/ws/precios/servicio/{serviceId}")
    void fetchPrecio(@Path("serviceId") String serviceId,
                     Callback<DataPrecios> callback);

    @POST("/ws/citas")
    void postCitas(@Body RequestCitas lineItems,
                   Callback<PutResponse> callback);

    @POST("/ws/pacientes")
    void postPaciente(@Body RequestPaciente paciente,
                      Callback<RequestPaciente.ResponsePaciente> callback);

    @POST("/ws/ordenesdecompra")
    void postOrdenCompra(@Body RequestPay orden,
                         Callback<RequestPay.ResponsePay> callback);

    @GET("/ws/pacientes/usuario/{userId}")
    void fetchPacientes(@Path("userId") String userId,
                        Callback<DataPacientes> callback);

    @GET("/ws/ordenesdecompra/usuario/{userId}")
    void fetchOrders(@Path("userId") String userId,
                     Callback<HistoricoCompras> callback);

    @GET("/ws/ordenesdecompra/{orderId}")
    void fetchOrder(@Path("orderId") String orderId,
                    Callback<DataOrdenCompra> callback);

    @POST("/ws/culqi")
    void postCulqiCharge(@Body RequestCulqiCharge culqiCharge,
                         Callback<PutResponse> callback);

    /**
     * Two overloads reach the same endpoint: this one takes a callback and returns at once, and
     * the next one blocks and returns the Version directly.
     */
    @GET("/version.php")
    void getVersion(Callback<Version> callback);
    @GET("/version.php")
    Version getVersion();

    /**
     * Uses POST even though it only reads data, because the filter travels in the request body
     * rather than in the URL.
     */
    @POST("/ws/citas/proximas")
    void fetchCitasProximas(@Body RequestCitasProximas request,
                            Callback<DataCitas> callback);

    @GET("/ws/molestias")
    DataMolestias fetchMolestias();

    @GET("/ws/emergencia")
    DataEmergencias fetchEmergencias();

    @GET("/ws/riesgos")
    DataRiesgos fetchRiesgos();

    @GET("/ws/causas")
    DataCausas fetchCausas();

    @GET("/ws/terminoslegales")
    DataTerminos fetchTerminos();

    /**
     * The reply type is nested inside CitaByDay, and the request body selects the day to look up.
     */
    @POST("/ws/citas/ocupados-por-dia")
    void fetchCitasByDay(@Body RequestCitaByDay request,
                         Callback<CitaByDay.Data> callback);
}
