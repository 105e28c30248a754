/*
 * Gives the rest of the app one entry point for remote operations. Every public method except
 * getInstance passes its arguments to one of ten sub-repositories and adds the session's base URL.
 * Some methods also add the session user id. Results reach the caller only through its
 * ApiResponseCallback, and no method returns or keeps them. The constructor is private, so the
 * object is always obtained through getInstance.
 */
package com.tallatro.estusolucionTranscarga.repositories;

import com.tallatro.estusolucionTranscarga.modelos.Bono;
import com.tallatro.estusolucionTranscarga.modelos.CiudadesD;
import com.tallatro.estusolucionTranscarga.modelos.ClientesR;
import com.tallatro.estusolucionTranscarga.modelos.Cotizacion;
import com.tallatro.estusolucionTranscarga.modelos.DatosTotalesPiezas;
import com.tallatro.estusolucionTranscarga.modelos.EnviosProd;
import com.tallatro.estusolucionTranscarga.modelos.FormaDePagoList;
import com.tallatro.estusolucionTranscarga.modelos.ListaClientesDesti;
import com.tallatro.estusolucionTranscarga.modelos.PreguntaPreoperacional;
import com.tallatro.estusolucionTranscarga.modelos.Producto;
import com.tallatro.estusolucionTranscarga.modelos.Recogida;
import com.tallatro.estusolucionTranscarga.modelos.RotuloImp;
import com.tallatro.estusolucionTranscarga.modelos.RotulosGuia;
import com.tallatro.estusolucionTranscarga.modelos.ValorTarifa;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;
import com.tallatro.estusolucionTranscarga.utilidades.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class Repository {

    /**
     * Created lazily by getInstance and then shared; nothing in this class ever resets it to null.
     */
    private static Repository instance;
    /**
     * Obtained once in the constructor. The delegating methods ask it for the base URL and user id
     * on every call and never store those values here.
     */
    private final SessionManager sessionManager;
    private final ShippingTypesRepository shippingTypes;
    private final ProductsRepository productsRepository;
    private final CitiesRepository citiesRepository;
    private final UtilsRepository utilsRepository;
    private final ClientsRepository clientsRepository;
    private final TariffRepository tariffRepository;
    private final DiscountRepository discountRepository;
    private final GuiaRepository guiaRepository;
    private final LoadRepository loadRepository;
    private final TransportRepository transportRepository;

    /**
     * Builds all ten sub-repositories eagerly, so the first getInstance call pays for every one of
     * them even if the caller needs only one.
     */
    private Repository() {
        sessionManager =  SessionManager.getInstance();
        shippingTypes = new ShippingTypesRepository();
        productsRepository = new ProductsRepository();
        citiesRepository = new CitiesRepository();
        utilsRepository = new UtilsRepository();
        clientsRepository = new ClientsRepository();
        tariffRepository = new TariffRepository();
        discountRepository = new DiscountRepository();
        guiaRepository = new GuiaRepository();
        loadRepository = new LoadRepository();
        transportRepository = new TransportRepository();
    }
    /**
     * Synchronized so that two threads arriving together cannot both see null and build two
     * instances. Every call after the first returns the same object.
     */
    public static synchronized Repository getInstance() {
        if (instance == null) {
            instance = new Repository();
        }
        return instance;
    }

    public void fetchShippingTypes(String strOficina, String strCodCiud, String strCodPai, String strCodProd, String strNomTien,  final ApiResponseCallback<List<EnviosProd>> callback){
        shippingTypes.fetchShippingTypes(sessionManager.getBaseUrl(), strOficina, strCodCiud, strCodPai, strCodProd, strNomTien, callback );
    }
    public void fetchProducts(String strFiltrate, final ApiResponseCallback<List<Producto>> callback){
        productsRepository.fetchProducts(sessionManager.getBaseUrl(), strFiltrate, callback );
    }
    public void fetchCities(String nomCiu, final ApiResponseCallback<List<CiudadesD>> callback){
        // Unlike the product and shipping-type lookups, city search also sends the session user
        // id, which goes before the base URL.
        citiesRepository.fetchCities(sessionManager.getUserId(), sessionManager.getBaseUrl(), nomCiu, callback );
    }
    public void validateSection(String strID, final ApiResponseCallback<Boolean> callback){
        // The section id comes first and the base URL second, following UtilsRepository's
        // parameter order.
        utilsRepository.validateSection(strID, sessionManager.getBaseUrl(), callback );
    }
    public void sendError(String strError, String strPantalla, final ApiResponseCallback<Boolean> callback){
        // Adds the session user id to the error text and screen name before the base URL, so
        // callers never supply it themselves.
        utilsRepository.sendError(strError, strPantalla, sessionManager.getUserId(), sessionManager.getBaseUrl(), callback );
    }
    public void fetchReceivers(int intCodCli, String codCiu, String nomCiu, final ApiResponseCallback<ArrayList<ListaClientesDesti>> callback){
        // The order is reversed on the way down: city name, then city code, then client code, to
        // match ClientsRepository's signature.
        clientsRepository.fetchReceivers(nomCiu, codCiu, intCodCli, sessionManager.getBaseUrl(), callback );
    }
    public void dataReceiver(String intIdeCli, final ApiResponseCallback<ClientesR> callback){
        clientsRepository.dataReceiver(intIdeCli, sessionManager.getBaseUrl(), callback );
    }
    public void createReceiver(int intCodCli, String strNombre, String strApellido, String strDireccion, String strDocumento, String strTelefono, String strEmail, String strCiudadDest, String strCompania, int intTipoIdentificacion, String strDetalle, float latitud, float longitud, final ApiResponseCallback<String> callback){
        clientsRepository.createReceiver(intCodCli, strNombre, strApellido, strDireccion, strDocumento, strTelefono, strEmail, strCiudadDest, strCompania, intTipoIdentificacion, strDetalle, latitud, longitud, sessionManager.getBaseUrl(), callback );
    }

    /**
     * Latitude and longitude are boxed Float here but primitive float in createReceiver, so an
     * update caller can pass null. What null then does is up to ClientsRepository.
     */
    public void updateReceiver(int intCodCli, String strNombre, String strApellido, String strDireccion, String strDocumento, String strTelefono, String strEmail, String strCompania, int intTipoIdentificacion, String strDetalle, Float latitud, Float longitud, final ApiResponseCallback<Boolean> callback){
        clientsRepository.updateReceiver(intCodCli,  strNombre,  strApellido,  strDireccion,  strDocumento,  strTelefono,  strEmail,  strCompania,  intTipoIdentificacion,  strDetalle, latitud, longitud, sessionManager.getBaseUrl(), callback );
    }
    public void searchClient(String intIdeCli, final ApiResponseCallback<ClientesR> callback){
        clientsRepository.searchClient(intIdeCli, sessionManager.getBaseUrl(), callback );
    }
    public void fetchClients(String strFiltro, final ApiResponseCallback<ArrayList<ClientesR>> callback){
        clientsRepository.fetchClients(strFiltro, sessionManager.getBaseUrl(), callback );
    }
    public void validateDocument(String strDocument, final ApiResponseCallback<Boolean> callback){
        clientsRepository.validateDocument(strDocument, sessionManager.getBaseUrl(), callback );
    }
    public void createClient(int intTipoIdentificacion, String strNombre, String strApellido, String strDireccion, String strDocumento,  String strTelefono,  String strEmail, String strCodCiu, String strCompania, final ApiResponseCallback<String> callback){
        // The session user id is placed between the email and the city code. Any new parameter
        // must keep that position in line with ClientsRepository.
        clientsRepository.createClient(intTipoIdentificacion,  strNombre,  strApellido,  strDireccion,  strDocumento,   strTelefono,   strEmail,  sessionManager.getUserId(),  strCodCiu,  strCompania,  sessionManager.getBaseUrl(), callback );
    }
    public void updateClient(int intTipoIdentificacion, String strNombre, String strApellido, String strDireccion, String strDocumento,  String strTelefono, String strEmail,  int intCodCli,  String strCompania, String strCodCiuCambio, final ApiResponseCallback<Boolean> callback){
        clientsRepository.updateClient(intTipoIdentificacion,  strNombre,  strApellido,  strDireccion,  strDocumento, strTelefono, strEmail,  intCodCli,  strCompania, strCodCiuCambio, sessionManager.getBaseUrl(), callback );
    }
    public void fetchClient(String codCli, final ApiResponseCallback<ClientesR> callback){
        clientsRepository.fetchClient(codCli, sessionManager.getBaseUrl(), callback );
    }
    /**
     * The three load operations below all add the session user id. Only fetchLstRegional is called
     * without one.
     */
    public void loadGuide(String strPedido, String strCodCargue, final ApiResponseCallback<String> callback){
        loadRepository.loadGuide(strPedido, strCodCargue, sessionManager.getUserId(), sessionManager.getBaseUrl(), callback );
    }
    public void fetchAvailableGuides(String strCodReg, final ApiResponseCallback<ArrayList<RotuloImp>> callback){
        loadRepository.fetchAvailableGuides(strCodReg, sessionManager.getUserId(), sessionManager.getBaseUrl(), callback );
    }
    public void fetchLstLoads(final ApiResponseCallback<ArrayList<String>> callback){
        loadRepository.fetchLstLoads(sessionManager.getUserId(), sessionManager.getBaseUrl(), callback );
    }
    public void fetchLstRegional(final ApiResponseCallback<ArrayList<CiudadesD>> callback){
        loadRepository.fetchLstRegional(sessionManager.getBaseUrl(), callback );
    }
    public void fetchTariff(CiudadesD city, String strCiudadOri, String strPaisOri, String strPaisDes, int intCodProd, int intCodTienv, String strPeso, String strValorDec, String strValorAse, String strBono, String strCantidad, int intCodCli, String strValuePrimary, final ApiResponseCallback<ValorTarifa> callback){
        tariffRepository.fetchTariff(city, strCiudadOri, strPaisOri, strPaisDes, intCodProd, intCodTienv, strPeso, strValorDec, strValorAse, strBono, strCantidad, intCodCli, strValuePrimary, sessionManager.getBaseUrl(), callback );
    }
    public void fetchDiscount(String strBono, final ApiResponseCallback<Bono> callback){
        discountRepository.fetchDiscount(strBono, sessionManager.getBaseUrl(), callback );
    }
    public void fetchExistence(String strDiscount, int intCodPro,  int intCodTien,  int blCorp, int intPiezas, final ApiResponseCallback<String> callback){
        discountRepository.fetchExistence(strDiscount,  intCodPro,   intCodTien,   blCorp, intPiezas, sessionManager.getBaseUrl(), callback );
    }
    public void fetchHistoric(String currentDate,final ApiResponseCallback<ArrayList<RotulosGuia>> callback){
        // User id and base URL go before the date string, which is the order
        // GuiaRepository.fetchHistoric takes.
        guiaRepository.fetchHistoric(sessionManager.getUserId(), sessionManager.getBaseUrl(), currentDate, callback );
    }
    public void fetchRecogidas( final ApiResponseCallback<ArrayList<Recogida>> callback){
        guiaRepository.fetchRecogidas(sessionManager.getUserId(), sessionManager.getBaseUrl(), callback );
    }
    public void fetchPayForms( String strCiudadDes, boolean cliCorp, boolean cliCon ,final ApiResponseCallback<ArrayList<FormaDePagoList>> callback){
        guiaRepository.fetchPayForms( strCiudadDes,  cliCorp,  cliCon, sessionManager.getBaseUrl(), callback );
    }
    public void sendGuia( ClientesR sender, ClientesR receiver, Cotizacion cotizacion, ValorTarifa tariff, Integer intProduct, Integer intEnvio, String strObs, String strContent, String strPedido1, boolean chkFactura, FormaDePagoList payForm, String lstImg, String strBono, int recogida, String codCiuDes, DatosTotalesPiezas datostotalesPiezas,   final ApiResponseCallback<String> callback){
        // The sixteen caller values pass through unchanged, with user id and base URL inserted
        // just before datostotalesPiezas. A new parameter must respect that exact slot.
        guiaRepository.sendGuia(  sender,   receiver,   cotizacion,   tariff,   intProduct,   intEnvio,   strObs,   strContent,   strPedido1,   chkFactura,   payForm,   lstImg,   strBono,  recogida, codCiuDes, sessionManager.getUserId(), sessionManager.getBaseUrl(), datostotalesPiezas, callback );
    }
    public void sendClosed(String lstGuides,   final ApiResponseCallback<String> callback){
        // The public name differs from the delegate. Closing a set of guides calls
        // GuiaRepository.sendDespacho, with all guides packed into one string.
        guiaRepository.sendDespacho(lstGuides, sessionManager.getUserId(), sessionManager.getBaseUrl(), callback );
    }
    public void fetchQuestions(int placa,   final ApiResponseCallback<ArrayList<PreguntaPreoperacional>> callback){
        transportRepository.fetchQuestions(placa,  sessionManager.getBaseUrl(), callback );
    }
    public void sendQuestions(int idPlaca,   ArrayList<PreguntaPreoperacional> lstAnswers,    final ApiResponseCallback<Boolean> callback){
        // The answered checklist is sent with the session user id added after the answers. The
        // plate is identified by an int here.
        transportRepository.sendQuestions(idPlaca,   lstAnswers, sessionManager.getUserId(), sessionManager.getBaseUrl(), callback );
    }
}
