/*
 * Each test drives Repository with a StubServerRule.Result as its callback and blocks on await,
 * since answers come on the soap client's own thread. The rule's signed-in user and server URL
 * decide what the stub returns, and stub.server exposes the rows it stored.
 */
package com.tallatro.estusolucionTranscarga.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tallatro.estusolucionTranscarga.StubServerRule;
import com.tallatro.estusolucionTranscarga.StubServerRule.Result;
import com.tallatro.estusolucionTranscarga.modelos.CiudadesD;
import com.tallatro.estusolucionTranscarga.modelos.ClientesR;
import com.tallatro.estusolucionTranscarga.modelos.ValorTarifa;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** The app's SOAP path (Repository, sub-repository, soap client, ksoap2) against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class RepositorySoapTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private final Repository repository = Repository.getInstance();

    @Test
    public void citiesOfTheSignedInUsersOfficeAndANewSignInIsSeen() throws Exception {
        Result<List<CiudadesD>> cities = new Result<>();
        repository.fetchCities("", cities);
        List<CiudadesD> bog = cities.await().data;
        // List equality checks the order too, so the cities must come in the service's order.
        assertEquals(List.of("BOGOTA", "MEDELLIN", "CALI", "BARRANQUILLA", "BUCARAMANGA", "PEREIRA"),
                bog.stream().map(CiudadesD::getStrNomCiuDe).collect(Collectors.toList()));
        // The third field follows the signed-in user: BOG for user 1 here, MED for user 2 below.
        assertEquals(new CiudadesD("05001", "MEDELLIN", "BOG"), bog.get(1));

        // Same Repository instance and same server; only the stored user changes, and the next
        // call already sends user 2.
        StubServerRule.login(2, stub.server.url());
        Result<List<CiudadesD>> med = new Result<>();
        repository.fetchCities("", med);
        assertEquals(new CiudadesD("11001", "BOGOTA", "MED"), med.await().data.get(0));
    }

    @Test
    public void errorIsLoggedByTheService() throws Exception {
        Result<Boolean> sent = new Result<>();
        repository.sendError("NullPointerException at X", "PreoperacionalActivity", sent);
        assertEquals(Boolean.TRUE, sent.await().data);
        assertEquals(List.of("NullPointerException at X"), stub.server.loggedErrors());
        // CODUSU holds USER, the id stored by the rule's login, not a value passed to sendError.
        assertEquals("1", stub.server.rows("errores").get(0).get("CODUSU"));
        assertEquals("PreoperacionalActivity", stub.server.rows("errores").get(0).get("PANTALLA"));
    }

    @Test
    public void receiverKeepsItsOwnLongitude() throws Exception {
        Result<ClientesR> receiver = new Result<>();
        repository.dataReceiver("501", receiver);
        ClientesR luis = receiver.await().data;
        // A delta of 0 demands the exact float values the server sent.
        assertEquals(6.2442f, luis.getLatitud(), 0f);
        assertEquals(-75.5812f, luis.getLongitud(), 0f);
    }

    @Test
    public void serverDownReachesOnError() throws Exception {
        StubServerRule.login(StubServerRule.USER, "http://127.0.0.1:" + StubServerRule.closedPort() + "/ws.asmx");
        Result<List<CiudadesD>> cities = new Result<>();
        repository.fetchCities("", cities);
        // A refused connection on a closed port ends in onError, and data stays null.
        assertTrue(cities.await().failed);
        assertNull(cities.data);
    }

    @Test
    public void soapFaultReachesOnErrorWithItsReason() throws Exception {
        Result<ValorTarifa> tariff = new Result<>();
        repository.fetchTariff(new CiudadesD("05001", "MEDELLIN", "BOG"), "BOG", "CO", "CO", 1, 1, "5",
                "100000", "100000", "USADO5", "1", 0, "20000", tariff);
        // The stub answers with a SOAP fault, and its reason text reaches onError unchanged.
        assertTrue(tariff.await().failed);
        assertEquals("El bono USADO5 ya fue utilizado", tariff.error);
    }
}
