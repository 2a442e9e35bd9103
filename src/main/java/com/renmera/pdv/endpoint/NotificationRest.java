/*
 * Sends a push notification to an employee's registered device through POST
 * /api/notification/send. The request's token field arrives holding the employee id; the handler
 * resolves it to a device id through EmpleadoDeviceRepository, writes that id back into the same
 * request and passes the request to NotificationService. A fixed OK response body is built only
 * after the send call returns.
 */
package com.renmera.pdv.endpoint;

import com.renmera.pdv.config.NotificationService;
import com.renmera.pdv.domain.entity.EmpleadoDevice;
import com.renmera.pdv.domain.firebase.NotificationRequest;
import com.renmera.pdv.domain.firebase.NotificationResponse;
import com.renmera.pdv.exception.EntityNotFoundException;
import com.renmera.pdv.repositories.EmpleadoDeviceRepository;

import java.util.concurrent.ExecutionException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/notification")
public class NotificationRest {

    @Autowired
    private NotificationService notificationService;

    @Autowired
    private EmpleadoDeviceRepository empleadoDeviceRepository;

    @PostMapping("/send")
    public ResponseEntity sendNotification(@RequestBody NotificationRequest request)
            throws ExecutionException, InterruptedException {
        // The first device registered for the employee is used, so an employee with several
        // devices is notified on only one.
        EmpleadoDevice empleadoDevice = empleadoDeviceRepository.findFirstByEmpleadoId(request.getToken());
        if (empleadoDevice == null) {
            // With no registered device, nothing is sent.
            throw new EntityNotFoundException("El empleado no tiene un dispositivo registrado");
        }
        // The request object is changed in place: from here on, token holds the device id, not the
        // employee id.
        request.setToken(empleadoDevice.getDeviceId());
        notificationService.sendMessageToToken(request);

        NotificationResponse response = new NotificationResponse();
        response.setMessage("Menesaje enviado exitosamente");
        response.setStatus(HttpStatus.OK.value());

        return new ResponseEntity(response, HttpStatus.OK);

    }
}
