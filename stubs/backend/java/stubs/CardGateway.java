// Stand-in for the card-token gateway that ui/culqi/Token posts cards to (Config.url_base +
// "/tokens"), served by BackendServer under POST /tokens. It is a billing service, so it refuses
// every card with an error answer unless code among the tests sets CardGateway.accept = true;
// then it answers a new token {"id": "tkn_..."}.
package stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.UUID;

public class CardGateway implements HttpHandler {

    /**
     * False: every card is refused. Only tests set it to true.
     */
    public static volatile boolean accept;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"/tokens".equals(exchange.getRequestURI().getPath())) {
                BackendServer.send(exchange, 404, BackendServer.message("No existe " + exchange.getRequestURI().getPath()));
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                BackendServer.send(exchange, 405, BackendServer.message("Use POST"));
            } else {
                BackendServer.readBody(exchange);
                if (!accept) {
                    BackendServer.send(exchange, 402, BackendServer.message("Tarjeta rechazada: el pago con tarjeta no está habilitado"));
                } else {
                    JsonObject token = new JsonObject();
                    token.addProperty("id", "tkn_" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
                    BackendServer.send(exchange, 200, token);
                }
            }
        } catch (BackendServer.Refusal refusal) {
            BackendServer.send(exchange, refusal.status, BackendServer.message(refusal.getMessage()));
        } finally {
            exchange.close();
        }
    }
}
