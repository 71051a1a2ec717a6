/*
 * Runs one driving level: setLevel parses a level record into Box2D bodies, and update then counts
 * down the clock, steps the physics world and adjusts the engine sound. Contacts reported during
 * the world step store the car's latest touch in col, which the next update turns into sensor
 * flags. checkGameOver and checkVictory read the counters that update keeps and each advances a
 * short timer. setLevel must run before any of the other three, since it creates the world, the
 * car and both timers.
 */
package com.velvevex.schooldriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ZWorld implements ContactListener{

	// World	
	String strTime;
	public String endReason;
	public String title;
	/**
	 * Levels 0 to 23 index this array; higher levels index levels2 at level minus 24.
	 */
	public String []levels;
	public String []levels2;
	public int level=0;
	
	public boolean running;
	public int cameraType;
	
	
	// Objects
	private long lsndEngine;
	private long lsndHitWall;
	public List <ZGameObject>map;
	public List <GameObject>mapG;
	Car car;

	
	private ZTimer timeSensors; 
	
	// Logic		
	float delta;
	public int sensor1, sensor2, sensor3, sensor4;
	public boolean sndEnginePlaying = false;
	/**
	 * toGo holds the remaining seconds, counted down by update; timeLimit keeps its starting
	 * value.
	 */
	int conesMoved, conesMoveLimit, toGo, timeLimit, sensorsTriggered;

	/**
	 * Holds the user data of the body the car last touched, written by beginContact and read by
	 * update.
	 */
	public String col = "null";
	private ZTimer timeCones;
	float elapsed = 0;
	
	Random r = new Random();
	
	// Constructor
	public ZWorld(){
		renderer = new WorldRenderer20(this);
		// Initialize loading
		map = new ArrayList<ZGameObject>();
		mapG = new ArrayList<GameObject>();		
		// Line terminators are stripped so that each '#'-separated level entry is one line of
		// data.
		levels = HelperTools.RemoveLineTerminationCharacters(Gdx.files.internal("data/levels.txt").readString("UTF8")).split("#");
		levels2 = HelperTools.RemoveLineTerminationCharacters(Gdx.files.internal("data/levels2.txt").readString("UTF8")).split("#");
	}			
	
	
	/**
	 * Returns the other body's user data when one body is tagged "car", else "none"; the cast
	 * assumes that user data is a String.
	 */
	private String resolveContact(Contact contact) {
		
		Object fixtureAUserData = contact.getFixtureA().getBody().getUserData();
	    Object fixtureBUserData = contact.getFixtureB().getBody().getUserData();

	    if (fixtureAUserData == "car") {
	        return (String) fixtureBUserData;
	    }

	    if (fixtureBUserData == "car") {
	        return (String) fixtureAUserData;
	    }                 
	    
	    return "none";
		
	}

	private void updateSounds(){
		// The flag makes the looping engine sound start only once per stretch of movement, not on
		// every frame.
		if (!sndEnginePlaying && car.v!=0){
			sndEnginePlaying = true;
			lsndEngine = Assets.playSoundLoop(Assets.sndEngine, 0.5f);
		}
		
		if (car.v==0){ 
			Assets.sndEngine.stop(lsndEngine);
			sndEnginePlaying = false;
			}
		
		if (car.v!=0){
			// Pitch follows speed, so v = -3 gives a pitch of 1.5.
			Assets.sndEngine.setPitch(lsndEngine,Math.abs(car.v)/2); 
			
		}
		
	}
	
	
	@Override
	public void beginContact(Contact contact) {
		
		// Each new contact overwrites col, so only the latest car contact remains for update to
		// read.
		col = resolveContact(contact);
		
		if (col.contentEquals("cone")) Assets.playSound(Assets.sndHitCone, 0.1f); 
		// contains matches all four tags, sensor1 to sensor4.
		if (col.contains("sensor")) Assets.playSound(Assets.sndPassSensor, 0.7f);
				
		
	}

	@Override
	public void endContact(Contact contact) {
		
		
		
	}

	@Override
	public void preSolve(Contact contact, Manifold manifold) {
		
		
		
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
		
		
		
	}
			
	WorldRenderer renderer;
	public World world;
	
	
	
	/**
	 * Running out of time is checked first, and the cone check runs only while toGo is not zero.
	 * The cone timer advances only while too many cones are moved, so the excess must last until
	 * that timer finishes. Level 0 never ends the game.
	 */
	public boolean checkGameOver(){
		boolean gameOver = false;
		// Check for timer reaching 0
		
		if (toGo==0 && level!=0){ 
			gameOver = true;
			endReason = "time up";
		} else {
			// Check for moved cones limit exceeded
			if (conesMoved>conesMoveLimit && level!=0) timeCones.update(delta);
			if (timeCones.finished){
				gameOver=true;
				endReason = "too many cones moved";
			}			
		}			
		return gameOver;	
	}
	
	public boolean checkVictory(){
		// After all four distinct sensors are hit, the timer advances on each call. Winning the
		// newest unlocked level unlocks one more.
		if (sensorsTriggered == 4 && level!=0) timeSensors.update(delta);
		if (timeSensors.finished) {
			if (level == Settings.levelsEnabled) Settings.levelsEnabled+=1;
			return true;
		} else {
			return false;	
		}
		
	}
	
	public int countMovedCones(){
		int m=0;
		for (int i=0;i<map.size();i++){
			ZGameObject o = map.get(i);
			if (o.type.contentEquals("cone")){
				 if (o.moved) m++;
			}
		}
		return m;
	}

	/**
	 * Rebuilds the world, the timers, both object lists and all sensor state, so a level can be
	 * restarted.
	 */
	public void setLevel(){
		timeSensors = new ZTimer(0.5f, ZTimer.NONREPEATING);
		timeCones = new ZTimer(0.5f, ZTimer.NONREPEATING);
		
		world = new World(new Vector2(0, 1), true);
		// Gravity is zeroed, so bodies move only through the car and collisions.
		world.setGravity(new Vector2().set( 0, 0));
		world.setContactListener(this);
		
		mapG.clear();
		map.clear();
		col=" ";
		sensor1=0; sensor2=0; sensor3=0; sensor4=0; sensorsTriggered=0;
		
		// Read level data
		String lev="";
		// Each entry has the form header@objects: the header is time,coneLimit,title and the
		// objects are ';'-separated records.
		if (level<24) {lev = levels[level].split("@")[0];}
		if (level>23) {lev = levels2[level-24].split("@")[0];}
		String [] lev2;
		if (level<24) {lev2 = levels[level].split("@")[1].split(";");}
		else {lev2 = levels2[level-24].split("@")[1].split(";");}
		
		String [] params = lev.split(",");
		
		toGo = Integer.parseInt(params[0]);
		timeLimit = toGo;
		conesMoveLimit = Integer.parseInt(params[1]);
		title = params[2];
		
		float x,y,a; //a: object angle
				
		for (int i=0;i<lev2.length;i++){
			// The record fields read are [1] type, [2] x, [3] y and [5] angle in radians.
			params = lev2[i].split(",");
			x=Float.valueOf(params[2]);
			y=Float.valueOf(params[3]);
			// Records with either coordinate at magnitude 11 or more, such as x = -11.5, are
			// skipped.
			if (Math.abs(x)>=11 || Math.abs(y)>=11) continue;
			// Radians become degrees with the sign flipped, so 1.5708 gives about -90.
			a=(float) -Math.toDegrees(Float.valueOf(params[5]));			
			// Text from the first dot onward is cut, so "Cone.003" becomes "Cone".
			if (params[1].contains(".")) params[1]=params[1].substring(0,params[1].indexOf("."));			
			
			if (params[1].contentEquals("Car")) {
				car = new Car(x, 0f,y, 10f, 10f, 10f);
				// The car's body is tagged "car", the tag resolveContact looks for.
				car.setB2DBody(ElementFactory.createBox(world,x ,y,0.8f,1.85f, "car"));
				car.carAngle = a;
				
				}
				if (params[1].contentEquals("Cone")) {
					ZGameObject o = new ZGameObject(ElementFactory.createDynamicBox(world,x,y,0.29f,0.29f,a, "cone"));
					o.type = "cone";
					map.add(o);
				}
				
				if (params[1].contentEquals("Wall")) {
					ZGameObject w = new ZGameObject(ElementFactory.createStaticBox(world,x,y,0.58f,1,a, "wall"));
					w.type = "wall";
					map.add(w);
				}
				
				if (params[1].contentEquals("Bigwall")) {
					ZGameObject w = new ZGameObject(ElementFactory.createStaticBox(world,x,y,0.5f,22,a, "bigwall"));
					w.type = "bigwall";
					map.add(w);
				}	
				
				if (params[1].contentEquals("Medwall")) {
					ZGameObject w = new ZGameObject(ElementFactory.createStaticBox(world,x,y,0.5f,3,a, "medwall"));
					w.type = "medwall";
					map.add(w);
				}	

				
				if (params[1].contentEquals("Sensor1")) {
					ZGameObject w = new ZGameObject(ElementFactory.createSensorBox(world,x,y,2,2, a, "sensor1"));
					w.type="sensor1";
					map.add(w);				
				}
				
				if (params[1].contentEquals("Sensor2")) {
					ZGameObject w = new ZGameObject(ElementFactory.createSensorBox(world,x,y,2,2, a, "sensor2"));
					w.type="sensor2";
					map.add(w);				
				}
				
				if (params[1].contentEquals("Sensor3")) {
					ZGameObject w = new ZGameObject(ElementFactory.createSensorBox(world,x,y,2,2, a, "sensor3"));
					w.type="sensor3";
					map.add(w);				
				}
				
				if (params[1].contentEquals("Sensor4")) {
					ZGameObject w = new ZGameObject(ElementFactory.createSensorBox(world,x,y,2,2, a, "sensor4"));
					w.type="sensor4";
					map.add(w);				
				}
				
				// Floor tiles get no physics body, so they never collide with anything.
				if (params[1].contentEquals("Floor")) {
					GameObject o = new GameObject(x, y, 4f,4f);
					mapG.add(o);
				}
			}		
		}
		
	
	public void soundStop(){
		Assets.sndEngine.stop(lsndEngine);
		sndEnginePlaying=false;
	}

	public void update(float delta){
		
		this.delta = delta;
		
		String seconds, minutes;
		// Formats toGo as mm:ss; 75 gives m=1, s=15 and "01:15".
		int m = toGo/60;
		int s = toGo-(m*60);
		minutes = Integer.toString(m);
		seconds = Integer.toString(s);
		if (m<10) minutes = "0" + minutes;		
		if (s<10) seconds = "0" + seconds;		
		strTime = minutes + ":" + seconds;		
	
		
		elapsed += delta;
		if (elapsed >= 1f) {
			// Resetting to 0 drops the part of the frame time that ran past the second.
			elapsed = 0f;
			if (level!=0) toGo-=1;
		} 
		
		// Flags stay at 1 once set, so sensorsTriggered counts distinct sensors, from 0 to 4.
		if (col.contentEquals("sensor1")) sensor1 = 1; 
		if (col.contentEquals("sensor2")) sensor2 = 1; 
		if (col.contentEquals("sensor3")) sensor3 = 1; 
		if (col.contentEquals("sensor4")) sensor4 = 1;
		sensorsTriggered = sensor1+sensor2+sensor3+sensor4;
		conesMoved = countMovedCones();
		
		
		car.update(delta);
		
		for (int i=0;i<map.size();i++){
			map.get(i).update();
		}
		
				
		// The step uses the graphics frame time, not delta, with 8 velocity and 3 position
		// iterations. Contacts raised here set col for the next update.
		world.step(Gdx.app.getGraphics().getDeltaTime(), 8, 3);
		updateSounds();
		
	}
	
}
