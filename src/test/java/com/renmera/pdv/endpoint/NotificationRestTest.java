package com.renmera.pdv.endpoint;

import static org.hamcrest.Matchers.containsString;
import static org.junit.Assert.assertEquals;

import com.renmera.pdv.ApiTest;

import org.junit.Rule;
import org.junit.Test;
import org.springframework.boot.test.rule.OutputCapture;
import org.springframework.http.HttpMethod;

/**
 * Firebase Cloud Messaging es aquí el sustituto de stubs/firebase, que registra lo que recibe.
 */
public class NotificationRestTest extends ApiTest {

    @Rule
    public OutputCapture salida = new OutputCapture();

    @Test
    public void enviaAlDispositivoDelEmpleado() throws Exception {
        // The token sent is employee number 2. The printed line shows that the message reached
        // that employee's device id instead.
        Resp resp = call(HttpMethod.POST, "/notification/send", "{\"token\":\"2\",\"title\":\"Mesa 4\",\"message\":\"Orden lista\"}");
        assertEquals(200, resp.body.get("status").asInt());
        // The message text is compared exactly as the service returns it, spelling included.
        assertEquals("Menesaje enviado exitosamente", resp.body.get("message").asText());
        // OutputCapture checks this expectation after the test body finishes, so it can come after
        // the request.
        salida.expect(containsString("token=tableta-maria-0002 title=Mesa 4 body=Orden lista"));
    }

    @Test
    public void empleadoSinDispositivo() throws Exception {
        assertEquals(404, call(HttpMethod.POST, "/notification/send", "{\"token\":\"3\",\"title\":\"Mesa 4\",\"message\":\"Hola\"}").status);
    }
}
