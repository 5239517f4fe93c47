package com.insidesecure.hce;

/**
 * A single Request to be sent to an external backend
 */
public class MatrixHCENetworkData {
    // ID of the task
    private String taskId;
    private NetworkOperationPreparationInfo.NetworkOperation operation;
    private MatrixHCEError error;
    private String destination;
    private byte[] data;

    /**
     * Constructor
     * @param operation The operation that the plugin requests the external backend to perform
     * @param error The error/status reported by the plugin
     * @param data Optional Data received from the Wallet Server.
     *             In case  of an error this will contain the raw server response, if any.
     * @param destination One of the strings "WALLET_SERVER" or "REMOTE_NOTIFICATION_SERVER"
     * @param taskId the id for the task that processes the request to the external backend.
     */
    public MatrixHCENetworkData(NetworkOperationPreparationInfo.NetworkOperation operation, MatrixHCEError error, byte[] data, String destination, String taskId) {
        this.operation = operation;
        this.error = error;
        this.data = data;
        this.destination = destination;
        this.taskId = taskId;
    }

    /**
     * The ID for the external network task to be performed
     * @return the task ID
     */
    public String getTaskId() {
        return taskId;
    }

    /**
     * Requested backend operation
     * @return the backend operation.
     */
    public NetworkOperationPreparationInfo.NetworkOperation getOperation() {
        return operation;
    }

    /**
     * The status of the plugin.
     * @return the plugin status
     */
    public MatrixHCEError getError() {
        return error;
    }

    /**
     * The name of the destination to send the request.
     * @return One of the strings "WALLET_SERVER" or "REMOTE_NOTIFICATION_SERVER"
     */
    public String getDestination() {
        return destination;
    }

    /**
     * Gets a byte array containing data specific to the operation, encrypted for consumption by the Wallet Server.
     * @return the request data for consumption by the server
     */
    public byte[] getData() { return data; }
}
