/*
 * Calls RemoteRepository's refreshModel (sign-in), fetchByKey (recovery) and fetchModel
 * (registration) on plain JUnit threads and records each callback's outcome in answers under a
 * key. Every call takes seconds, so runTogether starts all of a test's calls at once and joins
 * them before the assertions read the map.
 */
package com.sytetor.pokemongo.camerago.data.repository;

import static org.junit.Assert.assertEquals;

import com.sytetor.pokemongo.camerago.contract.view.PageContract;
import com.sytetor.pokemongo.camerago.data.DataSourceFactory;
import com.sytetor.pokemongo.camerago.domain.model.Credential;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;

public class RemoteRepositoryTest {

    private final RemoteRepository repository = new RemoteRepository(new DataSourceFactory());
    /**
     * Concurrent, because callbacks may write to it from different threads at the same time.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    private static Credential credential(String email, String password) {
        Credential credential = new Credential(0, 0, "Ana", email, password, "Paz", "Luna", "555", null);
        credential.rememberMe = true;
        return credential;
    }

    // Each call of the remote source waits 3 to 5 s: a test's calls run side by side.
    private static void runTogether(Runnable... calls) throws InterruptedException {
        List<Thread> threads = new ArrayList<>();
        for (Runnable call : calls) {
            threads.add(new Thread(call));
        }
        // Starting every thread before the first join is what makes the calls overlap, and the
        // joins ensure every answer is in before the assertions.
        threads.forEach(Thread::start);
        for (Thread thread : threads) {
            thread.join();
        }
    }

    private PageContract.ResultCallback signIn(String key) {
        return new PageContract.ResultCallback() {
            public void onSuccess(Credential credential) {
                // Success is flattened to one string, so the assertion also checks the remember-me
                // flag on the credential handed back.
                answers.put(key, credential.email + " remembered " + credential.rememberMe);
            }

            public void onError(String message) {
                answers.put(key, message);
            }
        };
    }

    private PageContract.DeleteCallback recover(String key) {
        return new PageContract.DeleteCallback() {
            public void onDeleted() {
                answers.put(key, "recovered");
            }

            public void onDeleteError(String message) {
                answers.put(key, message);
            }
        };
    }

    @Test
    public void demoAccountSignsInAndRecoversAndRegisteringIsAnswered() throws InterruptedException {
        runTogether(
                () -> repository.refreshModel(credential("demo@test.com", "demo"), signIn("signIn")),
                () -> repository.fetchByKey("demo@test.com", recover("recover")),
                () -> repository.fetchModel(credential("new@test.com", "secret"), new PageContract.RefreshCallback() {
                    public void onRefreshed() {
                        answers.put("register", "refreshed");
                    }

                    public void onError(String message) {
                        answers.put("register", message);
                    }
                }));
        // The demo account with its own password signs in, and the remember-me flag set on the
        // request comes back true.
        assertEquals("demo@test.com remembered true", answers.get("signIn"));
        assertEquals("recovered", answers.get("recover"));
        // Registering a new email answers onRefreshed.
        assertEquals("refreshed", answers.get("register"));
    }

    @Test
    public void otherAccountsAreRefused() throws InterruptedException {
        runTogether(
                () -> repository.refreshModel(credential("demo@test.com", "wrong"), signIn("password")),
                () -> repository.refreshModel(credential("ana@test.com", "demo"), signIn("email")),
                () -> repository.fetchByKey("ana@test.com", recover("recover")));
        // A wrong password and an unknown email give the same message, and so does recovering an
        // unknown email.
        assertEquals("No valid user", answers.get("password"));
        assertEquals("No valid user", answers.get("email"));
        assertEquals("No valid user", answers.get("recover"));
    }
}
