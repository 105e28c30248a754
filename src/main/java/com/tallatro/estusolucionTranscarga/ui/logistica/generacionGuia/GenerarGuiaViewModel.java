/*
 * Holds the state of one guide as LiveData: city, product, shipping type, sender and receiver,
 * tariff, discount, quotation, pickup and payment form. The UI sets these values, and repository
 * callbacks post into them. The fetch methods call getMRepository() and post each result into the
 * matching LiveData; fetchExistence also chains into fetchDiscount. sendGuia reads all of these
 * values. When online, it sends them with Base64 images to the repository and posts the reply into
 * get_guiaResult(). When offline, it hands them to saveOfflineGuia.
 */
package com.tallatro.estusolucionTranscarga.ui.logistica.generacionGuia;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tallatro.estusolucionTranscarga.modelos.Bono;
import com.tallatro.estusolucionTranscarga.modelos.CiudadesD;
import com.tallatro.estusolucionTranscarga.modelos.ClientesR;
import com.tallatro.estusolucionTranscarga.modelos.Cotizacion;
import com.tallatro.estusolucionTranscarga.modelos.DatosTotalesPiezas;
import com.tallatro.estusolucionTranscarga.modelos.EnviosProd;
import com.tallatro.estusolucionTranscarga.modelos.FormaDePagoList;
import com.tallatro.estusolucionTranscarga.modelos.Producto;
import com.tallatro.estusolucionTranscarga.modelos.Recogida;
import com.tallatro.estusolucionTranscarga.modelos.ValorTarifa;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;
import com.tallatro.estusolucionTranscarga.utilidades.Base64UtilsKt;
import com.tallatro.estusolucionTranscarga.utilidades.NetworkUtilsKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class GenerarGuiaViewModel extends GenerarGuiaBaseViewModel {
    private static final String TAG = "GenerateGuiaViewModel";

    /**
     * Setters use setValue, so they must be called on the main thread; repository callbacks use
     * postValue, which works from any thread.
     */
    private final MutableLiveData<CiudadesD> city = new MutableLiveData<>();
    private final MutableLiveData<Producto> product = new MutableLiveData<>();
    private final MutableLiveData<EnviosProd> shippingType = new MutableLiveData<>();
    private final MutableLiveData<ClientesR> client = new MutableLiveData<>();
    private final MutableLiveData<ClientesR> receiver = new MutableLiveData<>();
    private final MutableLiveData<ValorTarifa> tariff = new MutableLiveData<>();
    private final MutableLiveData<Bono> discount = new MutableLiveData<>();
    private final MutableLiveData<Cotizacion> cotizacion = new MutableLiveData<>();
    private final MutableLiveData<Recogida> recogida = new MutableLiveData<>();
    private final MutableLiveData<FormaDePagoList> ListForm = new MutableLiveData<>();
    private final MutableLiveData<String> existence = new MutableLiveData<>();
    public MutableLiveData<Integer> peso = new MutableLiveData<>(0);
    /**
     * All-zero until the UI fills it; sendGuia's offline path checks its physical weight for zero.
     */
    public DatosTotalesPiezas datostotalesPiezas = new DatosTotalesPiezas(0, 0, 0, 0, 0, 0);
    /**
     * Both bounds at zero mean that no discount interval is set.
     */
    private int minimoValorConDescuento = 0;
    private int maximoValorConDescuento = 0;

    public void setIntervaloValorTotalConDescuento(int minValor, int maxValor) {
        this.minimoValorConDescuento = minValor;
        this.maximoValorConDescuento = maxValor;
    }

    /**
     * Both bounds are inclusive. With 1000..5000, "3000" gives true, while "6000" and the
     * unparsable "3,000" give false. With no interval set, every input, even non-numeric text,
     * gives true.
     */
    public boolean valorTotalEnElIntervaloDelDescuento(String valorTotal) {
        if (this.minimoValorConDescuento == 0 && this.maximoValorConDescuento == 0)
            return true;
        try {
            int valorInt = Integer.parseInt(valorTotal);
            return valorInt >= this.minimoValorConDescuento && valorInt <= this.maximoValorConDescuento;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public LiveData<Recogida> getRecogida() {
        return recogida;
    }

    public void setRecogida(Recogida recogida) {
        this.recogida.setValue(recogida);
    }

    public MutableLiveData<FormaDePagoList> getListForm() {
        return ListForm;
    }

    public MutableLiveData<Bono> getDiscount() {
        return discount;
    }

    public void setDiscount(Bono discount) {
        this.discount.setValue(discount);
    }

    public void setListForm(FormaDePagoList ListForm) {
        this.ListForm.setValue(ListForm);
    }

    public LiveData<ClientesR> getReceiver() {
        return receiver;
    }

    public void setReceiver(ClientesR receiver) {
        this.receiver.setValue(receiver);
    }

    public LiveData<Cotizacion> getCotizacion() {
        return cotizacion;
    }

    public void setCotizacion(Cotizacion cotizacion) {
        this.cotizacion.setValue(cotizacion);
    }

    public LiveData<ClientesR> getClient() {
        return client;
    }

    public void setClient(ClientesR client) {
        this.client.setValue(client);
    }

    public LiveData<ValorTarifa> getTariff() {
        return tariff;
    }

    public void setTariff(ValorTarifa tariff) {
        this.tariff.setValue(tariff);
    }

    public LiveData<EnviosProd> getShippingType() {
        return shippingType;
    }

    public void setShippingType(EnviosProd shippingType) {
        this.shippingType.setValue(shippingType);
    }

    public LiveData<CiudadesD> getCity() {
        return city;
    }

    public LiveData<Producto> getProduct() {
        return product;
    }

    public void setProduct(Producto product) {
        this.product.setValue(product);
    }

    public void setCity(CiudadesD city) {
        this.city.setValue(city);
    }

    public LiveData<String> getExistence() {
        return existence;
    }

    /**
     * The network check picks the path. Online sends through the repository, and the result
     * arrives later in get_guiaResult(). Offline saves locally and posts nothing to
     * get_guiaResult().
     */
    public void sendGuia(String strObs, String strContent, String pedido,
    boolean chkfactura, List<Bitmap> lstImg, Context context) {
        if (NetworkUtilsKt.isInternetConnectionAvailable(context)) {
            String imagenes = "";
            try {
            // Builds a comma-separated list, for example "a,b," for two images, which the
            // substring then trims to "a,b". With an empty list the substring throws, the catch
            // logs it, and imagenes stays "".
            for (Bitmap item : lstImg) {
                imagenes+=Base64UtilsKt.convertBitmapToBase64(item, 80)+",";
            }
            Log.d("imagenlist:", imagenes);
            imagenes = imagenes.substring(0,imagenes.length()-1);
            }catch (Exception e) {
                Log.d("imagenlist:", "error "+e.getMessage());
            }
            // Product, shipping type and city are required, so a missing one throws
            // NullPointerException here. A missing discount becomes "" and a missing pickup
            // becomes id 0.
            getMRepository().sendGuia(client.getValue(), receiver.getValue(), cotizacion.getValue(), tariff.getValue(),
                    Objects.requireNonNull(product.getValue()).getIntCodPrd(),
                    Objects.requireNonNull(shippingType.getValue()).getIntCodTienv(), strObs, strContent, pedido,
                    chkfactura, ListForm.getValue(), imagenes, discount.getValue() != null ? discount.getValue().getStrBono() : "",
                    recogida.getValue() != null ? recogida.getValue().getId() : 0,
                    Objects.requireNonNull(city.getValue()).getStrCodCiuDe(), datostotalesPiezas, new ApiResponseCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            get_guiaResult().postValue(data);
                        }

                        @Override
                        public void onError(String errorMessage) {
                            // A failure posts "", which is how observers tell it apart from a
                            // successful reply.
                            get_guiaResult().postValue("");
                        }
                    });
        } else {
            // Formats the current date as day-month-year with dashes in the device's default
            // locale.
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            String fechaActual = dateFormat.format(new Date());
            // Si el peso fisico es cero se usa el peso de la cotización
            String pesoFinal = datostotalesPiezas.getPesoFisico() == 0 ?
                    String.valueOf(cotizacion.getValue().getWeight()) : String.valueOf(datostotalesPiezas.getPesoFisico());
            // Unlike the online path, this one dereferences client, receiver, city, quotation,
            // tariff, product, shipping type and payment form with no null checks, so each must
            // already be set. Images are passed as bitmaps rather than Base64.
            saveOfflineGuia(pedido,  client.getValue().getIntCodCli(), client.getValue().getStrNomCli(),
                    client.getValue().getStrApellido(), client.getValue().getStrDireccion(), client.getValue().getStrCelCli(),
                    client.getValue().getStrCorreo(), client.getValue().getStrCedula(), client.getValue().getStrCompania(),
                    receiver.getValue().getStrNomCli(), receiver.getValue().getStrApellido(), receiver.getValue().getStrCompania(),
                    city.getValue().getStrCodCiuDe(), receiver.getValue().getStrCelCli(), receiver.getValue().getStrCedula(), receiver.getValue().getStrCorreo(),
                    receiver.getValue().getIntCodCli(), receiver.getValue().getStrDireccion(), pesoFinal,
                    String.valueOf(datostotalesPiezas.getPesoVolumetrico()), String.valueOf(datostotalesPiezas.getAncho()),
                    String.valueOf(datostotalesPiezas.getLargo()), String.valueOf(datostotalesPiezas.getAlto()),
                    String.valueOf(cotizacion.getValue().getVrDeclarado()), cotizacion.getValue().getPieces(),
                    tariff.getValue().getStrTotalPagarEn(), tariff.getValue().getStrSubImpuestoEn(), "",
                    String.valueOf(cotizacion.getValue().getVrDiscount()), shippingType.getValue().getIntCodTienv(),
                    product.getValue().getIntCodPrd(), ListForm.getValue().getIntCodigoF(), ListForm.getValue().getStrNombreF(),
                    strContent, strObs, chkfactura, recogida.getValue() == null ? 0 : recogida.getValue().getId(),
                    lstImg, city.getValue().getStrNomCiuDe(), client.getValue().getStrCodCiu(),
                    fechaActual, product.getValue().getStrNomPrd(), context);
        }
    }

    /**
     * Writes the sender client, not the receiver. An error posts null, which clears any client
     * shown before.
     */
    public void fetchClient(String strID) {
        getMRepository().searchClient(strID, new ApiResponseCallback<ClientesR>() {

            @Override
            public void onSuccess(ClientesR data) {
                GenerarGuiaViewModel.this.client.postValue(data);
            }

            @Override
            public void onError(String errorMessage) {
                GenerarGuiaViewModel.this.client.postValue(null);
                Log.d(TAG, errorMessage);
            }
        });
    }

    /**
     * Raw-string overload that always passes "0" in the slot where the other overload passes
     * strVrPrimaryPackingPrice. An error posts null into tariff.
     */
    public void fetchTariff(CiudadesD dDtoCiudadDes, String intCodCiuOri, String intCodPaIOri,
                            String intPaiDe, int intCodPro, int intCodTiEn, String intPeso,
                            String doblVrDecla, String intVrAsegu, String strBono,
                            String strUnidades, int intCodCliR) {
        getMRepository().fetchTariff(dDtoCiudadDes, intCodCiuOri, intCodPaIOri, intPaiDe,
                intCodPro, intCodTiEn, intPeso, doblVrDecla,
                intVrAsegu, strBono, strUnidades, intCodCliR, "0", new ApiResponseCallback<ValorTarifa>() {

                    @Override
                    public void onSuccess(ValorTarifa data) {
                        GenerarGuiaViewModel.this.tariff.postValue(data);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        GenerarGuiaViewModel.this.tariff.postValue(null);
                        Log.d(TAG, errorMessage);
                    }
                });
    }

    public void fetchExistence(String strBono, int strcodPro, int strCodTiEn,
                               Cotizacion cotizacion) {
        // The corporate flag goes in as 1 or 0.
        getMRepository().fetchExistence(strBono, strcodPro, strCodTiEn, cotizacion.getBlCorporative() ? 1 : 0, cotizacion.getPieces(), new ApiResponseCallback<String>() {

            @Override
            public void onSuccess(String data) {
                // A case-insensitive "true", such as "TRUE", starts fetchDiscount before existence
                // is posted, so the discount arrives later in a separate post.
                if (data.equalsIgnoreCase("true")) {
                    fetchDiscount(strBono);
                }
                GenerarGuiaViewModel.this.existence.postValue(data);
            }

            @Override
            public void onError(String errorMessage) {
                // On error, existence receives this message text, which observers see as any value
                // other than "true".
                GenerarGuiaViewModel.this.existence.postValue("Error de conexion.");
                Log.d(TAG, errorMessage);
            }
        });
    }

    public void fetchDiscount(String strBono) {
        getMRepository().fetchDiscount(strBono, new ApiResponseCallback<Bono>() {

            @Override
            public void onSuccess(Bono data) {
                GenerarGuiaViewModel.this.discount.postValue(data);
            }

            @Override
            public void onError(String errorMessage) {
                // An error clears existence, not discount, so discount keeps whatever value it
                // held before.
                GenerarGuiaViewModel.this.existence.postValue(null);
                Log.d(TAG, errorMessage);
            }
        });
    }

    /**
     * Takes weight, piece count and the declared value from the quotation, and uses that declared
     * value for both the declared and insured arguments.
     */
    public void fetchTariff(CiudadesD dDtoCiudadDes, String intCodCiuOri, String intCodPaIOri,
                            String intPaiDe, int intCodPro, int intCodTiEn, @NonNull Cotizacion cotizacion,
                            String strBono, int intCodCliR, String strVrPrimaryPackingPrice) {
        getMRepository().fetchTariff(dDtoCiudadDes, intCodCiuOri, intCodPaIOri, intPaiDe,
                intCodPro, intCodTiEn, String.valueOf(cotizacion.getWeight()),
                String.valueOf(cotizacion.getVrDeclarado()),
                String.valueOf(cotizacion.getVrDeclarado()), strBono, String.valueOf(cotizacion.getPieces()),
                intCodCliR, strVrPrimaryPackingPrice, new ApiResponseCallback<ValorTarifa>() {

                    @Override
                    public void onSuccess(ValorTarifa data) {
                        GenerarGuiaViewModel.this.tariff.postValue(data);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        GenerarGuiaViewModel.this.tariff.postValue(null);
                        Log.d(TAG, errorMessage);
                    }
                });
    }

    /**
     * Returns the shipping type's name when the piece count is over its maximum, and "" otherwise.
     * With a maximum of 10, "12" returns the name and "8" returns "". A maximum of 0 or a blank
     * count also returns "". shippingType must be set, and a non-blank count must be numeric or
     * parseInt throws.
     */
    public String verificarCantidad(String cantidadP) {
        String tipoDocumento = "";
        if (!cantidadP.isBlank() && shippingType.getValue().getCantidadMaxPiezas() > 0) {
            if (Integer.parseInt(cantidadP) > shippingType.getValue().getCantidadMaxPiezas())
                tipoDocumento = shippingType.getValue().getStrNomEnv();
        }
        return tipoDocumento;
    }
}
