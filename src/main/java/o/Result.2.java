package o;

import com.google.gson.Gson;

public final class Result {
    private Gson gson = new Gson();
}
